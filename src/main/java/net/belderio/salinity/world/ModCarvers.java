/*
 * Declares one key for a carver entry in the "salinity" namespace, and in bootstrap registers that
 * key with a configuration built from fixed numbers, a block state and a block tag. Callers refer
 * to the entry through GIANT_CAVE, and the key has no value until bootstrap runs against a
 * registerable context.
 */
package net.belderio.salinity.world;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2922;
import net.minecraft.class_2939;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5843;
import net.minecraft.class_5866;
import net.minecraft.class_5872;
import net.minecraft.class_6108;
import net.minecraft.class_6124;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModCarvers {
    public static final class_5321<class_2922<?>> GIANT_CAVE = register("giant_cave");

    private static class_5321<class_2922<?>> register(String id) {
        // The id becomes "salinity:<id>" in the registry named by class_7924.field_41238, so
        // "giant_cave" yields salinity:giant_cave.
        return class_5321.method_29179(class_7924.field_41238, class_2960.method_60655("salinity", id));
    }

    public static void bootstrap(class_7891<class_2922<?>> carverRegisterable) {
        // The block lookup is fetched first because the tag passed as the sixth configuration
        // argument is resolved through it, not through the carver context.
        class_7871<class_2248> registryEntryLookup = carverRegisterable.method_46799(class_7924.field_41254);

        carverRegisterable.method_46838(GIANT_CAVE, class_2939.field_29060.method_28614(new class_6108(
                0.1f,
                class_6124.method_35396(class_5843.method_33846(8), class_5843.method_33841(40)),
                class_5866.method_33934(0.2f, 0.9f),
                class_5843.method_33846(8),
                class_5872.method_33972(false, class_2246.field_40286.method_9564()),
                registryEntryLookup.method_46735(class_3481.field_38832),
                class_5866.method_33934(0.9f, 1.7f),
                class_5866.method_33934(0.8f, 1.4f),
                class_5866.method_33934(-1f, -0.4f))));
    }
}
