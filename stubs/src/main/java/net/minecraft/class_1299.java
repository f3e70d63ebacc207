// Stand-in for Minecraft's EntityType (class_1299); not the game's code.
package net.minecraft;

/** An entity type: its factory, spawn group, box size and eye height, and registry key. */
public class class_1299<T extends class_1297> {
    /**
     * None of these entries sets fire immunity or tracking values, so all keep the builder's
     * defaults. The game differs: for example, the wither skeleton is fire immune, and players and
     * items have their own tracking range and interval.
     */
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, class_1311.field_17715, 0.6f, 1.8f, 1.62f);
    public static final class_1299<class_1542> field_6052 = vanilla("item", class_1542::new, class_1311.field_17715, 0.25f, 0.25f, 0.2125f);
    public static final class_1299<class_1541> field_6063 = vanilla("tnt", class_1541::new, class_1311.field_17715, 0.98f, 0.98f, 0.15f);
    public static final class_1299<class_1540> field_6089 = vanilla("falling_block", class_1540::new, class_1311.field_17715, 0.98f, 0.98f, 0.833f);
    public static final class_1299<class_1295> field_6083 = vanilla("area_effect_cloud", class_1295::new, class_1311.field_17715, 6.0f, 0.5f, 0.425f);
    public static final class_1299<class_1548> field_6046 = vanilla("creeper", class_1548::new, class_1311.field_6302, 0.6f, 1.7f, 1.445f);
    public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1642::new, class_1311.field_6302, 0.6f, 1.95f, 1.74f);
    public static final class_1299<class_1642> field_6054 = vanilla("zombie_villager", class_1642::new, class_1311.field_6302, 0.6f, 1.95f, 1.74f);
    public static final class_1299<class_1642> field_6123 = vanilla("drowned", class_1642::new, class_1311.field_6302, 0.6f, 1.95f, 1.74f);
    public static final class_1299<class_1613> field_6137 = vanilla("skeleton", class_1613::new, class_1311.field_6302, 0.6f, 1.99f, 1.74f);
    public static final class_1299<class_1639> field_6076 = vanilla("wither_skeleton", class_1639::new, class_1311.field_6302, 0.7f, 2.4f, 2.1f);
    public static final class_1299<class_4836> field_22281 = vanilla("piglin", class_4836::new, class_1311.field_6302, 0.6f, 1.95f, 1.79f);
    public static final class_1299<class_5419> field_25751 = vanilla("piglin_brute", class_5419::new, class_1311.field_6302, 0.6f, 1.95f, 1.79f);
    public static final class_1299<class_1531> field_6131 = vanilla("armor_stand", class_1531::new, class_1311.field_17715, 0.5f, 1.975f, 1.7775f);
    /**
     * Several types here share one base class. The bat is a plain mob, the spider, slime, enderman
     * and witch are plain hostile entities, and the drowned and zombie villager use the zombie
     * class. The game gives each of these types its own entity class.
     */
    public static final class_1299<class_1308> field_6108 = vanilla("bat", class_1308::new, class_1311.field_6303, 0.5f, 0.9f, 0.45f);
    public static final class_1299<class_1588> field_6079 = vanilla("spider", class_1588::new, class_1311.field_6302, 1.4f, 0.9f, 0.65f);
    public static final class_1299<class_1588> field_6069 = vanilla("slime", class_1588::new, class_1311.field_6302, 0.52f, 0.52f, 0.325f);
    public static final class_1299<class_1588> field_6091 = vanilla("enderman", class_1588::new, class_1311.field_6302, 0.6f, 2.9f, 2.55f);
    public static final class_1299<class_1588> field_6145 = vanilla("witch", class_1588::new, class_1311.field_6302, 0.6f, 1.95f, 1.62f);

    private final class_4049<T> factory;
    public final class_1311 spawnGroup;
    public final float width, height, eyeHeight;
    public final boolean fireImmune, dropsNothing;
    public final int trackingRange, trackingInterval;
    public final class_5321<class_1299<?>> key;

    private class_1299(class_1300<T> b, class_5321<class_1299<?>> key) {
        this.factory = b.factory;
        this.spawnGroup = b.spawnGroup;
        this.width = b.width;
        this.height = b.height;
        this.eyeHeight = b.eyeHeight >= 0 ? b.eyeHeight : b.height * 0.85f;
        this.fireImmune = b.fireImmune;
        this.dropsNothing = b.dropsNothing;
        this.trackingRange = b.trackingRange;
        this.trackingInterval = b.trackingInterval;
        this.key = key;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, class_1311 group, float w, float h, float eye) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41177, key,
                class_1300.method_5903(factory, group).method_17687(w, h).method_55687(eye).method_5905(key));
    }

    /** A new entity of this type in the world, or null for a type spawned only by the game. */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.method_18384(this, world);
    }

    @Override
    public String toString() { return "EntityType[" + key + "]"; }

    /** Makes an entity; the type is raw so a subclass constructor taking a wider type fits. */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T method_18384(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f, height = 1.8f, eyeHeight = -1;
        private boolean fireImmune, dropsNothing;
        private int trackingRange = 5, trackingInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_63006() { dropsNothing = true; return this; }
        public class_1300<T> method_19947() { fireImmune = true; return this; }
        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        public class_1300<T> method_55687(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
        public class_1300<T> method_27299(int range) { trackingRange = range; return this; }
        public class_1300<T> method_27300(int interval) { trackingInterval = interval; return this; }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(this, key);
        }
    }
}
