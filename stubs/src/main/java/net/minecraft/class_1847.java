// Stand-in for Minecraft's Potions (class_1847); not the game's code.
package net.minecraft;

/** The vanilla potions the mod names, registered under their minecraft ids. */
public final class class_1847 {
    private class_1847() {
    }

    /** awkward */
    public static final class_6880<class_1842> field_8999 = class_2378.method_47985(class_7923.field_41179, class_2960.method_60656("awkward"), new class_1842("awkward"));
}
