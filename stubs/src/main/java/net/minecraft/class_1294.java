// Stand-in for Minecraft's StatusEffects (class_1294); not the game's code.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5917 =
            class_2378.method_47985(class_7923.field_41174, class_2960.method_60656("haste"), new class_1291(true, 0xD9C043));

    private class_1294() {
    }
}
