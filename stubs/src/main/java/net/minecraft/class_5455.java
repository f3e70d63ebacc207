// Stand-in for Minecraft's DynamicRegistryManager (class_5455); not the game's code.
package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A world's registry manager: the dynamic registries put here (by the data generator or a test),
 * then the static registries of class_7923.
 */
public class class_5455 implements class_7225.class_7874 {
    /** The manager worlds use unless given another; the data generator fills it. */
    public static final class_5455 SHARED = new class_5455();

    private final Map<class_5321<?>, class_2378<?>> dynamic = new LinkedHashMap<>();

    public <T> void put(class_5321<? extends class_2378<T>> key, class_2378<T> registry) {
        dynamic.put(key, registry);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<class_2378<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<?> found = dynamic.get(key);
        if (found == null) {
            found = staticRegistry(key);
        }
        return Optional.ofNullable((class_2378<T>) found);
    }

    private static class_2378<?> staticRegistry(class_5321<?> key) {
        for (Field field : class_7923.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && class_2378.class.isAssignableFrom(field.getType())) {
                try {
                    class_2378<?> registry = (class_2378<?>) field.get(null);
                    if (registry != null && key.equals(registry.method_30517())) {
                        return registry;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
