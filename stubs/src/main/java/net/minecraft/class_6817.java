// Stand-in for Minecraft's PlacedFeatures (class_6817); not the game's code.
package net.minecraft;

import java.util.List;

/** Helpers for building placed features. */
public class class_6817 {
    /** Heights from the bottom of the world to y 120. */
    public static final class_6797 field_36086 = class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(120));

    /** An unregistered placed feature with no modifiers. */
    public static <FC extends class_3037, F extends class_3031<FC>> class_6880<class_6796> method_40366(F feature, FC config) {
        return class_6880.method_40223(new class_6796(class_6880.<class_2975<?, ?>>method_40223(new class_2975<>(feature, config)), List.of()));
    }

    public static void method_39737(class_7891<class_6796> registerable, class_5321<class_6796> key,
                                    class_6880<class_2975<?, ?>> feature, List<class_6797> modifiers) {
        registerable.method_46838(key, new class_6796(feature, List.copyOf(modifiers)));
    }

    public static void method_40370(class_7891<class_6796> registerable, class_5321<class_6796> key,
                                    class_6880<class_2975<?, ?>> feature, class_6797... modifiers) {
        method_39737(registerable, key, feature, List.of(modifiers));
    }
}
