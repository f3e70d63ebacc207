// Stand-in for Fabric API's DataGeneratorEntrypoint; not Fabric's code.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7877;

/** The `fabric-datagen` entrypoint: adds the registries to build, then the providers writing them. */
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);

    /** Adds registries (with their bootstraps) to the builder; by default none. */
    default void buildRegistry(class_7877 registryBuilder) {
    }
}
