/*
 * Makes the petrified sahuaro flower accept bone meal. It always reports that it can be
 * fertilized, and each use succeeds with a 45% chance. On success it places the
 * BONEMEAL_PETRIFIED_SAHUARO configured feature at the flower's position.
 */
package net.belderio.salinity.block.custom;

import net.belderio.salinity.world.ModConfiguredFeatures;
import net.minecraft.class_10760;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

public class PetrifiedSahuaroFlowerBlock extends class_10760 implements class_2256 {
    public PetrifiedSahuaroFlowerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }

    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // method_43057 yields a float in [0, 1), so the test passes 45% of the time.
        return random.method_43057() < 0.45;
    }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // The feature is looked up through the world's registries. If the registry or the key is
        // absent, the Optional chain ends and nothing is placed.
        world.method_30349()
                .method_46759(class_7924.field_41239)
                .flatMap(registry -> registry.method_46746(ModConfiguredFeatures.BONEMEAL_PETRIFIED_SAHUARO))
                .ifPresent(entry -> entry.comp_349()
                        .method_12862(world, world.method_14178().method_12129(), random, pos));
    }
}
