// Stand-in for Minecraft's DefaultBiomeFeatures (class_3864); not the game's code.
package net.minecraft;

/** Adds the shared vanilla entries a biome asks for (keys in the minecraft namespace). */
public class class_3864 {
    public static void method_30579(class_5483.class_5496 builder) {
        builder.method_31011(class_1311.field_6303, 10, new class_5483.class_1964(class_1299.field_6108, 8, 8));
    }

    public static void method_32236(class_5485.class_5495 builder) {
        add(builder, class_2893.class_2895.field_13171, "amethyst_geode");
    }

    public static void method_17004(class_5485.class_5495 builder) {
        add(builder, class_2893.class_2895.field_13172, "monster_room");
        add(builder, class_2893.class_2895.field_13172, "monster_room_deep");
    }

    public static void method_16999(class_5485.class_5495 builder) {
        add(builder, class_2893.class_2895.field_13179, "freeze_top_layer");
    }

    public static void method_16982(class_5485.class_5495 builder) {
        add(builder, class_2893.class_2895.field_13177, "brown_mushroom_normal");
        add(builder, class_2893.class_2895.field_13177, "red_mushroom_normal");
    }

    /**
     * Vanilla's placed features live outside the stand-in registries: the lookup's entry is used
     * when it has one, else the feature is held by its key alone (an unbound reference).
     */
    private static void add(class_5485.class_5495 builder, class_2893.class_2895 step, String name) {
        class_5321<class_6796> key = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("minecraft", name));
        // A missing key gives an unbound reference here; the game's lookup throws instead.
        builder.add(step, builder.placedFeatures.method_46746(key).orElseGet(() -> new class_6880.class_6883<>(key, null)));
    }
}
