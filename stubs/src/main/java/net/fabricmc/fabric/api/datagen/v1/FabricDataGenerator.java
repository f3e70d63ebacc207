// Stand-in for Fabric API's FabricDataGenerator; not Fabric's code.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

/** Holds a mod's packs of providers and runs them against the registries the entrypoint built. */
public class FabricDataGenerator {
    public final String modId;
    private final CompletableFuture<class_7225.class_7874> registries;
    public final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(String modId, class_7225.class_7874 registries) {
        this.modId = modId;
        this.registries = CompletableFuture.completedFuture(registries);
    }

    /**
     * What the loader does with a `fabric-datagen` entrypoint: builds its registries, serves them
     * through the worlds' shared registry manager, then runs its providers. Returns the generator.
     */
    public static FabricDataGenerator run(String modId, DataGeneratorEntrypoint entrypoint) {
        class_7877 builder = new class_7877();
        entrypoint.buildRegistry(builder);
        class_7225.class_7874 registries = builder.build(class_5455.SHARED);
        FabricDataGenerator generator = new FabricDataGenerator(modId, registries);
        entrypoint.onInitializeDataGenerator(generator);
        for (Pack pack : generator.packs) {
            for (FabricDynamicRegistryProvider provider : pack.providers) {
                provider.run();
            }
        }
        return generator;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public final class Pack {
        public final List<FabricDynamicRegistryProvider> providers = new ArrayList<>();

        public <T extends FabricDynamicRegistryProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(new FabricDataOutput(modId), registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
