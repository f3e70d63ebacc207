// Stand-in for Minecraft's ColorHelper (class_9848); not the game's code.
package net.minecraft;

/** Packed ARGB colours. */
public final class class_9848 {
    private class_9848() {
    }

    public static int method_61323(int red, int green, int blue) {
        return 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    /** White with the given alpha (0..1). */
    public static int method_61317(float alpha) {
        return Math.round(Math.max(0, Math.min(1, alpha)) * 255) << 24 | 0xFFFFFF;
    }
}
