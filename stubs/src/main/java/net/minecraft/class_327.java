// Stand-in for Minecraft's TextRenderer (class_327); not the game's code.
package net.minecraft;

/** Measures text plainly: every character is 6 pixels wide. */
public class class_327 {
    public int getWidth(String text) {
        return text.length() * 6;
    }
}
