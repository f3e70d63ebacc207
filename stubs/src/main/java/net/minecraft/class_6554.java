// Stand-in for Minecraft's VanillaBiomeParameters (class_6554); not the game's code.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

/** Writes the overworld biomes' places in climate space. */
public class class_6554 {
    /** Seven erosion bands, evenly splitting -1..1. */
    private final class_6544.class_6546[] erosionParameters = new class_6544.class_6546[7];

    public class_6554() {
        for (int i = 0; i < 7; i++) {
            // Unlike the game's uneven erosion bands, each band here is 2/7 wide, so band 0 runs
            // from -1 to about -0.714.
            erosionParameters[i] = class_6544.class_6546.method_38121(-1.0F + 2.0F * i / 7, -1.0F + 2.0F * (i + 1) / 7);
        }
    }

    public class_6544.class_6546[] method_40012() {
        return erosionParameters;
    }

    /** The cave-biome writer: hands each cave biome's hypercube to the consumer. */
    public void method_38199(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters) {
        class_6544.class_6546 full = class_6544.class_6546.method_38121(-1.0F, 1.0F);
        class_6544.class_6546 deep = class_6544.class_6546.method_38121(0.2F, 0.9F);
        parameters.accept(Pair.of(class_6544.method_38118(full, class_6544.class_6546.method_38121(0.7F, 1.0F), full,
                full, deep, full, 0.0F), biome("lush_caves")));
        parameters.accept(Pair.of(class_6544.method_38118(full, full, class_6544.class_6546.method_38121(0.8F, 1.0F),
                full, deep, full, 0.0F), biome("dripstone_caves")));
        // Bands 0 and 1 joined give erosion from -1 to about -0.429 here, a narrower span than in
        // the game.
        parameters.accept(Pair.of(class_6544.method_38118(full, full, full,
                class_6544.class_6546.method_38123(erosionParameters[0], erosionParameters[1]),
                class_6544.class_6546.method_38121(1.1F, 1.1F), full, 0.0F), biome("deep_dark")));
    }

    private static class_5321<class_1959> biome(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", name));
    }
}
