// Stand-in for Minecraft's AmethystClusterBlock (class_5542); not the game's code.
package net.minecraft;

/** Only its property constants are used: the shared WATERLOGGED and FACING properties. */
public final class class_5542 {
    public static final class_2746 field_27086 = class_2741.field_12508;
    public static final class_2754<class_2350> field_27087 = class_2741.field_12525;

    private class_5542() {
    }
}
