// Stand-in for Minecraft's RegistryBuilder (class_7877); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Collects registries with their bootstraps; build runs the bootstraps into fresh registries. */
public class class_7877 {
    private final List<Pending<?>> pending = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryKey, class_7878<T> bootstrap) {
        pending.add(new Pending<>(registryKey, bootstrap));
        return this;
    }

    /**
     * Runs every bootstrap in the order added, each into a new registry put into the manager; a
     * bootstrap looks other registries up in that manager (built ones, then the static ones).
     */
    public class_7225.class_7874 build(class_5455 manager) {
        class_7225.class_7874 lookup = new class_7225.class_7874() {
            public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey) {
                return manager.<T>method_46759(registryKey).map(registry -> registry);
            }
        };
        List<class_2378<?>> built = new ArrayList<>();
        // Unlike Minecraft's builder, nothing checks afterwards that every reference a bootstrap
        // took was registered.
        for (Pending<?> entry : pending) {
            built.add(entry.run(manager, lookup));
        }
        return class_7225.class_7874.of(built);
    }

    /** A registry's bootstrap: writes its entries into the registerable. */
    @FunctionalInterface
    public interface class_7878<T> {
        void method_46794(class_7891<T> registerable);
    }

    private record Pending<T>(class_5321<? extends class_2378<T>> registryKey, class_7878<T> bootstrap) {
        class_2378<T> run(class_5455 manager, class_7225.class_7874 lookup) {
            class_2378<T> registry = new class_2378<>(registryKey);
            manager.put(registryKey, registry);
            bootstrap.method_46794(class_7891.of(registry, lookup));
            return registry;
        }
    }
}
