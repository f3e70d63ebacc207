// Stand-in for Minecraft's Fluids (class_3612); not the game's code.
package net.minecraft;

/** The fluids: empty, water and lava, each still and flowing. */
public final class class_3612 {
    public static final class_3611 field_15906 = new class_3611("empty", 0);
    public static final class_3611 field_15910 = new class_3611("water", 5);
    public static final class_3611 field_15909 = new class_3611("flowing_water", 5);
    /**
     * Fixed at 30 here; the game's lava ticks faster in ultrawarm dimensions.
     */
    public static final class_3611 field_15908 = new class_3611("lava", 30);
    public static final class_3611 field_15907 = new class_3611("flowing_lava", 30);

    static {
        class_3611.pair(field_15910, field_15909);
        class_3611.pair(field_15908, field_15907);
    }

    private class_3612() {
    }
}
