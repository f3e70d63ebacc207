// Stand-in for Minecraft's PaintingVariantTags (class_7406); not the game's code.
package net.minecraft;

public final class class_7406 {
    private class_7406() {
    }

    /** minecraft:placeable, the variants a placed painting may pick. */
    public static final class_6862<class_1535> field_38929 = class_6862.method_40092(class_7924.field_41209, class_2960.method_60656("placeable"));
}
