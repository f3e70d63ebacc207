// Stand-in for Minecraft's UniformIntProvider (class_6019); not the game's code.
package net.minecraft;

/** Any int from min to max, both included, equally likely. */
public class class_6019 extends class_6017 {
    private final int min;
    private final int max;

    private class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static class_6019 method_35017(int min, int max) {
        return new class_6019(min, max);
    }

    @Override
    public int method_35008(class_5819 random) {
        return random.method_39332(min, max);
    }

    @Override
    public String toString() {
        return "uniform(" + min + ".." + max + ")";
    }
}
