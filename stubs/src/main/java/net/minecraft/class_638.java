// Stand-in for Minecraft's ClientWorld (class_638); not the game's code.
package net.minecraft;

/** The client side of a world; particles and sounds it is given are recorded. */
public class class_638 extends class_1937 {
    public class_638(long seed) {
        super(true, seed);
    }

    public class_638() {
        super(true);
    }
}
