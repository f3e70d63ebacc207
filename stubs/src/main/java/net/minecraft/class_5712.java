// Stand-in for Minecraft's GameEvent (class_5712); not the game's code.
package net.minecraft;

/** A game event (what vibration listeners hear); named by its id path. */
public record class_5712(String name) {
    /** A fuse was primed. */
    public static final class_6880<class_5712> field_28727 = class_6880.method_40223(new class_5712("prime_fuse"));
}
