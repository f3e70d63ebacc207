// Stand-in for Minecraft's Window (class_1041); not the game's code.
package net.minecraft;

/** The game window; its scaled size is what a test sets (default: 854 x 480 at GUI scale 2). */
public class class_1041 {
    public int scaledWidth = 427;
    public int scaledHeight = 240;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
