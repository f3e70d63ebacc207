// Stand-in for Minecraft's MultiNoiseUtil (class_6544); not the game's code.
package net.minecraft;

/** Climate noise ranges and the hypercube a biome occupies. */
public class class_6544 {
    public static class_4762 method_38118(class_6546 temperature, class_6546 humidity, class_6546 continentalness,
                                          class_6546 erosion, class_6546 depth, class_6546 weirdness, float offset) {
        // Bounds stay floats here; Minecraft scales each to a long.
        return new class_4762(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    /** A biome's place in climate space. */
    public record class_4762(class_6546 temperature, class_6546 humidity, class_6546 continentalness,
                             class_6546 erosion, class_6546 depth, class_6546 weirdness, float offset) {
    }

    /** A closed range of one noise parameter. */
    public record class_6546(float min, float max) {
        public static class_6546 method_38121(float min, float max) {
            return new class_6546(min, max);
        }

        /** The smallest range covering both. */
        public static class_6546 method_38123(class_6546 a, class_6546 b) {
            return new class_6546(Math.min(a.min, b.min), Math.max(a.max, b.max));
        }
    }
}
