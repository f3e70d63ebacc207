// Stand-in for Minecraft's BlockTags (class_3481); not the game's code.
package net.minecraft;

/** Block tag keys the mod names; what they hold is bound through the block registry (bindTag). */
public final class class_3481 {
    public static final class_6862<class_2248> field_15466 = of("sand");
    public static final class_6862<class_2248> field_28992 = of("stone_ore_replaceables");
    public static final class_6862<class_2248> field_28993 = of("deepslate_ore_replaceables");
    public static final class_6862<class_2248> field_38832 = of("overworld_carver_replaceables");
    public static final class_6862<class_2248> field_49926 = of("incorrect_for_diamond_tool");

    private class_3481() {
    }

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(path));
    }
}
