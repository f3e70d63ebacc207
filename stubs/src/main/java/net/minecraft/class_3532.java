// Stand-in for Minecraft's MathHelper (class_3532); not the game's code.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /**
     * Exact sine and cosine here; the game's versions read a lookup table and differ slightly.
     */
    public static float method_15374(float f) {
        return (float) Math.sin(f);
    }

    public static float method_15362(float f) {
        return (float) Math.cos(f);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
