// Stand-in for Minecraft's EntityRenderState (class_10017); not the game's code.
package net.minecraft;

public class class_10017 {
    /** Packed light (block light << 4 | sky light << 20). */
    public int field_61820;
    /** Outline colour; 0 for none. */
    public int field_61821;
}
