// Stand-in for Minecraft's ConfiguredFeatures (class_6803); not the game's code.
package net.minecraft;

/** Helpers for building configured features. */
public class class_6803 {
    /** A random patch of tries around the origin, spreading 7 sideways and 3 up or down. */
    public static class_4638 method_39703(int tries, class_6880<class_6796> feature) {
        return new class_4638(tries, 7, 3, feature);
    }

    /** A random patch of 96 tries of the feature with its config. */
    public static <FC extends class_3037, F extends class_3031<FC>> class_4638 method_39704(F feature, FC config) {
        return method_39703(96, class_6817.method_40366(feature, config));
    }

    public static <FC extends class_3037, F extends class_3031<FC>> void method_39708(class_7891<class_2975<?, ?>> registerable,
            class_5321<class_2975<?, ?>> key, F feature, FC config) {
        registerable.method_46838(key, new class_2975<>(feature, config));
    }
}
