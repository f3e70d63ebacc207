// Stand-in for Minecraft's Registries (class_7923); not the game's code.
package net.minecraft;

/** The static registries the mod registers into. */
public final class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_1842> field_41179 = new class_2378<>(class_7924.field_41215);
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_3031<?>> field_41144 = create("worldgen/feature");
    public static final class_2378<class_1761> field_44687 = create("item_group");
    public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");
    public static final class_2378<class_1320> field_41190 = create("attribute");

    private class_7923() {
    }

    /**
     * Gets only a key and no initializer, unlike Minecraft, which passes one that fills the
     * registry with its entries.
     */
    private static <T> class_2378<T> create(String path) {
        return new class_2378<>(class_5321.method_29180(class_2960.method_60656(path)));
    }
}
