/*
 * Entry point for the common (client and server) side of the mod. onInitialize runs a fixed
 * sequence of registration calls across the mod's registry classes, then logs one line. For
 * ModBlocks, the call only has to load the class, because its static fields do the registering as
 * they initialize. Entity attributes are registered right after the entity types.
 */
package net.belderio.salinity;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.component.ModDataComponentTypes;
import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.item.ModItemGroups;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.ModNetworkingConstants;
import net.belderio.salinity.particle.ModParticleTypes;
import net.belderio.salinity.potion.ModPotions;
import net.belderio.salinity.sound.ModSounds;
import net.belderio.salinity.world.gen.ModFeatures;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Salinity implements ModInitializer {
    public static final String MOD_ID = "salinity";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        ModDataComponentTypes.register();
        ModSounds.registerSounds();
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModItemGroups.registerItemGroups();
        ModFeatures.registerFeatures();
        ModParticleTypes.registerParticles();
        ModEntities.registerModEntities();
        // This runs after registerModEntities, so the ModEntities class and its entity type fields
        // are already initialized when attributes are attached.
        ModEntities.registerAttributes();
        ModNetworkingConstants.register();
        ModPotions.registerPotions();


        LOGGER.info("Coffee Is Here!");

    }
}
