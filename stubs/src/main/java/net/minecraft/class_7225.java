// Stand-in for Minecraft's RegistryWrapper (class_7225); not the game's code.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/** A lookup that can also list every entry. */
public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017();

    /** A whole registry seen as a wrapper. */
    interface class_7226<T> extends class_7225<T> {
    }

    /** A set of registries found by their keys (what a registry manager serves). */
    interface class_7874 {
        <T> Optional<? extends class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryKey) {
            return this.<T>method_46759(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry " + registryKey));
        }

        /** A lookup over the given registries. */
        static class_7874 of(Collection<? extends class_2378<?>> registries) {
            Map<class_5321<?>, class_2378<?>> byKey = new LinkedHashMap<>();
            for (class_2378<?> registry : registries) {
                byKey.put(registry.method_30517(), registry);
            }
            return new class_7874() {
                @SuppressWarnings("unchecked")
                public <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey) {
                    return Optional.ofNullable((class_7226<T>) byKey.get(registryKey));
                }
            };
        }
    }
}
