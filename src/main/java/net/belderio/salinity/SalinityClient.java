/*
 * Client-only setup, run once at client start. It adds two tooltip hooks, puts plant and
 * salt-crystal blocks in a shared render layer, and pairs each custom entity with its renderer and
 * model layer. It then registers particle factories, the HUD renderer, the keybinds and
 * client-side networking. The tooltip lambdas only run when a tooltip is built, so they may read
 * the dash keybinding even though the keybinds are registered later in this method.
 */
package net.belderio.salinity;

import java.awt.Color;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.entity.client.HotRodCreeperModel;
import net.belderio.salinity.entity.client.HotRodCreeperRenderer;
import net.belderio.salinity.entity.client.ModModelLayers;
import net.belderio.salinity.entity.client.SodiumBombModel;
import net.belderio.salinity.entity.client.SodiumBombRenderer;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.item.custom.BrokenSalarArmorItem;
import net.belderio.salinity.networking.ModClientNetworkingConstants;
import net.belderio.salinity.particle.ModParticleTypes;
import net.belderio.salinity.particle.custom.ExplosionWaveParticle;
import net.belderio.salinity.particle.custom.SodiumExplosionEmitterParticle;
import net.belderio.salinity.particle.custom.SodiumExplosionParticle;
import net.belderio.salinity.particle.custom.SodiumStarParticle;
import net.belderio.salinity.util.CustomKeybinds;
import net.belderio.salinity.util.ModHudRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_2561;
import net.minecraft.class_5619;

public class SalinityClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Checks the item's class with instanceof, so every item built as a BrokenSalarArmorItem,
        // including any subclass, gets one extra gray translated line.
        ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
            if (itemStack.method_7909() instanceof BrokenSalarArmorItem){
                list.add(class_2561.method_43471("tooltip.salinity.broken").method_54663(Color.GRAY.getRGB()));
            }
        });

        // Compares the stack's item against the single NITRO_POCKET_WATCH instance. On a match it
        // appends a blank spacer line, a light-gray hotbar hint, and then one composed line.
        ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
            if (itemStack.method_7909().equals(ModItems.NITRO_POCKET_WATCH)){
                list.add(class_2561.method_43470(" "));
                list.add(class_2561.method_43471("tooltip.salinity.hotbar").method_54663(Color.LIGHT_GRAY.getRGB()));
                // The composed line is dash_1 text, then the dash key's current display text, then
                // dash_2 text, all gray. The key text is read each time the tooltip is built, so a
                // rebound key shows its new name without a restart.
                list.add(class_2561.method_54155(class_2561.method_43471("tooltip.salinity.dash_1").method_54663(Color.GRAY.getRGB()).method_10852(class_2561.method_43470(CustomKeybinds.dashKeyBinding.method_16007().getString()).method_54663(Color.GRAY.getRGB()).method_10852(class_2561.method_43471("tooltip.salinity.dash_2").method_54663(Color.GRAY.getRGB())))));
            }
        });

        // These plant and crystal blocks share one render layer that differs from the default. Any
        // new see-through plant or bud block has to be added to this list.
        BlockRenderLayerMap.putBlocks(class_11515.field_60925, ModBlocks.SODIUM_GRASS, ModBlocks.SODIUM_SHORT_GRASS, ModBlocks.HALITE_ORCHID, ModBlocks.PETRIFIED_SAHUARO_FLOWER, ModBlocks.PETRIFIED_TRUFFLE_STEM, ModBlocks.SALT_CLUSTER, ModBlocks.LARGE_SALT_BUD, ModBlocks.MEDIUM_SALT_BUD, ModBlocks.SMALL_SALT_BUD);

        // Each entity needs both a renderer factory and a model layer whose textured model data
        // the renderer can build its model from. Both halves are registered for each of the two
        // entities.
        class_5619.method_32173(ModEntities.SODIUM_BOMB, SodiumBombRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.SODIUM_BOMB,SodiumBombModel::getTexturedModelData);
        class_5619.method_32173(ModEntities.HOT_ROD_CREEPER, HotRodCreeperRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.HOT_ROD_CREEPER,HotRodCreeperModel::getTexturedModelData);

        // Three particle types are registered with a constructor reference that the registry calls
        // to create the factory.
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.EXPLOSION_WAVE, ExplosionWaveParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.SODIUM_EXPLOSION, SodiumExplosionParticle.Factory::new);
        // The emitter is the exception: it passes a ready-made factory instance instead of a
        // constructor reference.
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.SODIUM_EXPLOSION_EMITTER, new SodiumExplosionEmitterParticle.Factory());
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.SODIUM_STAR, SodiumStarParticle.Factory::new);

        ModHudRenderer.register();

        CustomKeybinds.registerKeybinds();

        ModClientNetworkingConstants.registerClient();

    }
}
