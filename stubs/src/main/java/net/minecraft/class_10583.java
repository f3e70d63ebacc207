// Stand-in for Minecraft's LazyEntityReference (class_10583); not the game's code.
package net.minecraft;

import java.util.UUID;

/** A reference to an entity by uuid, keeping the entity itself once known. */
public class class_10583<T extends class_1297> {
    private final UUID uuid;
    private T entity;

    public class_10583(UUID uuid) { this.uuid = uuid; }

    public static <T extends class_1297> class_10583<T> method_73299(T entity) {
        if (entity == null) return null;
        class_10583<T> ref = new class_10583<>(entity.method_5667());
        ref.entity = entity;
        return ref;
    }

    public static void method_71612(class_10583<?> ref, class_11372 view, String key) {
        if (ref != null) view.putString(key, ref.uuid.toString());
    }

    public static <T extends class_1297> class_10583<T> method_66262(class_11368 view, String key) {
        return view.getString(key).map(s -> new class_10583<T>(UUID.fromString(s))).orElse(null);
    }

    /** The referenced entity if it is of the given class and lives in that world, else null. */
    public static <T extends class_1297> T method_66254(class_10583<T> ref, class_1937 world, Class<T> cls) {
        if (ref == null || world == null) return null;
        if (ref.entity != null && ref.entity.method_73183() == world && !ref.entity.method_31481()) {
            return cls.isInstance(ref.entity) ? cls.cast(ref.entity) : null;
        }
        // Only entities inside this box are found, where the game looks the entity up by its uuid.
        class_238 all = new class_238(-3.0E7, -1.0E4, -3.0E7, 3.0E7, 1.0E4, 3.0E7);
        for (T e : world.method_8390(cls, all, e -> ref.uuid.equals(e.method_5667()))) {
            ref.entity = e;
            return e;
        }
        return null;
    }
}
