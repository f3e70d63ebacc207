// Stand-in for Minecraft's Random (class_5819); not the game's code.
package net.minecraft;

/** A seedable random backed by java.util.Random; tests may subclass it to fix rolls. */
public class class_5819 {
    private final java.util.Random random;

    public class_5819(long seed) {
        this.random = new java.util.Random(seed);
    }

    public static class_5819 method_43047() {
        return new class_5819(new java.util.Random().nextLong());
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    /** A number from min to max, both included. */
    public int method_39332(int min, int max) {
        return min + method_43048(max - min + 1);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public double method_43059() {
        return random.nextGaussian();
    }
}
