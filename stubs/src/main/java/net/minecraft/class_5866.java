// Stand-in for Minecraft's UniformFloatProvider (class_5866); not the game's code.
package net.minecraft;

/** A float from min (included) to max (excluded), equally likely. */
public record class_5866(float min, float max) {
    public static class_5866 method_33934(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("Uniform float range " + min + ".." + max + " is empty");
        }
        return new class_5866(min, max);
    }

}
