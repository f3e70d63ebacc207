// Stand-in for Minecraft's ClampedNormalIntProvider (class_6728); not the game's code.
package net.minecraft;

/** A normal sample (mean, deviation), rounded and clamped to min..max. */
public class class_6728 extends class_6017 {
    private final float mean;
    private final float deviation;
    private final int min;
    private final int max;

    private class_6728(float mean, float deviation, int min, int max) {
        this.mean = mean;
        this.deviation = deviation;
        this.min = min;
        this.max = max;
    }

    public static class_6728 method_39156(float mean, float deviation, int min, int max) {
        return new class_6728(mean, deviation, min, max);
    }

    @Override
    public int method_35008(class_5819 random) {
        // Rounds (2.6 gives 3); Minecraft truncates the clamped sample.
        long sample = Math.round(mean + random.method_43059() * deviation);
        return (int) Math.max(min, Math.min(max, sample));
    }

    @Override
    public String toString() {
        return "clamped_normal(" + mean + ", " + deviation + ", " + min + ".." + max + ")";
    }
}
