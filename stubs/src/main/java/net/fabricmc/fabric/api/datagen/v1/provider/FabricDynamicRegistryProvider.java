// Stand-in for Fabric API's FabricDynamicRegistryProvider; not Fabric's code.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

/** Writes entries of dynamic registries; the stand-in keeps what was written in `entries`. */
public abstract class FabricDynamicRegistryProvider {
    public final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    public final Entries entries = new Entries();

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    /** The provider's name (DataProvider's getName). */
    public abstract String method_10321();

    /** Runs configure against the built registries, as the data generator does. */
    public void run() {
        // Only calls configure and keeps the entries in memory; Fabric writes each entry as a JSON
        // file under the output.
        configure(registriesFuture.join(), entries);
    }

    public static final class Entries {
        /** Every entry written, by key, in the order written. */
        public final Map<class_5321<?>, Object> written = new LinkedHashMap<>();

        /** Writes every entry of the registry. */
        public <T> List<class_6880<T>> addAll(class_7225.class_7226<T> registry) {
            List<class_6880<T>> added = new ArrayList<>();
            registry.method_42017().forEach(entry -> {
                written.put(entry.method_40237(), entry.comp_349());
                added.add(entry);
            });
            return added;
        }
    }
}
