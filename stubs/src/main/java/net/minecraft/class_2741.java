// Stand-in for Minecraft's Properties (class_2741); not the game's code.
package net.minecraft;

/** The shared block-state properties. */
public final class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_12539 = class_2746.method_11825("unstable");
    public static final class_2754<class_2350> field_12525 = class_2754.method_11850("facing", class_2350.class);
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
    /** A fluid block's level: 0 is a source, 1..7 flowing, 8..15 falling. */
    public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15);

    private class_2741() {
    }
}
