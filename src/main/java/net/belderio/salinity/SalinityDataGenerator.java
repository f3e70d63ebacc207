/*
 * Feeds the mod's world-generation content through Fabric data generation. buildRegistry pairs
 * four registry keys with the bootstraps of ModConfiguredFeatures, ModPlacedFeatures, ModCarvers
 * and ModBiomes. The pack's single provider, WorldGenProvider, later looks up those same four
 * registries and adds all their entries to the output. The two methods must name the same keys,
 * because the provider writes only what configure adds.
 */
package net.belderio.salinity;

import java.util.concurrent.CompletableFuture;

import net.belderio.salinity.world.ModCarvers;
import net.belderio.salinity.world.ModConfiguredFeatures;
import net.belderio.salinity.world.ModPlacedFeatures;
import net.belderio.salinity.world.biome.ModBiomes;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

/**
 * Data generator entry point: hands the world-generation bootstraps to the registry builder and
 * writes the registries they fill.
 */
public class SalinityDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // The constructor reference matches the provider factory shape, so Fabric supplies the
        // output and the registries future when the pack runs.
        fabricDataGenerator.createPack().addProvider(WorldGenProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Each call hands one bootstrap to the builder for its key; a key missing here has no
        // entries for configure to find.
        registryBuilder.method_46777(class_7924.field_41239, ModConfiguredFeatures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41245, ModPlacedFeatures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41238, ModCarvers::bootstrap);
        registryBuilder.method_46777(class_7924.field_41236, ModBiomes::bootstrap);
    }

    private static class WorldGenProvider extends FabricDynamicRegistryProvider {
        WorldGenProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected void configure(class_7225.class_7874 registries, Entries entries) {
            // addAll takes every entry of the looked-up registry, and the four keys mirror those
            // in buildRegistry.
            entries.addAll(registries.method_46762(class_7924.field_41239));
            entries.addAll(registries.method_46762(class_7924.field_41245));
            entries.addAll(registries.method_46762(class_7924.field_41238));
            entries.addAll(registries.method_46762(class_7924.field_41236));
        }

        @Override
        public String method_10321() {
            return "Salinity World Gen";
        }
    }
}
