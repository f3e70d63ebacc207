/*
 * A hanging truffle stem. It stays only while the block above has a full bottom face or is another
 * stem. A neighbour update that finds it unsupported turns it into air, which in turn updates any
 * stem below. Bone meal works only with air directly below, succeeds 45% of the time, and places
 * the BONEMEAL_PETRIFIED_TRUFFLE configured feature at the stem.
 */
package net.belderio.salinity.block.custom;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.world.ModConfiguredFeatures;
import net.minecraft.class_10225;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

public class PetrifiedTruffleStemBlock extends class_2248 implements class_2256 {
    /**
     * A single shared shape built once and returned for every state, whatever the world or
     * context.
     */
    private static final class_265 SHAPE = class_2248.method_66404(14.0, 0.0, 16.0);
    public PetrifiedTruffleStemBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // Any neighbour change triggers the survival test, not only a change above. A stem that
        // fails becomes air instead of the parent's updated state.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }
    // Hangs from a block whose bottom face is full, or from another stem.
    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (!world.method_8320(pos.method_10084()).method_30368(world, pos.method_10084(), class_2350.field_11033, class_5431.field_25823) && world.method_8320(pos.method_10084()).method_26204() != ModBlocks.PETRIFIED_TRUFFLE_STEM) {
            return false;
        }
        // Once the ceiling test passes, the parent's own rule still decides.
        return super.method_9558(state, world, pos);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // Fertilizing is offered only when the block directly below is air. Any other block,
        // including fluids, blocks bone meal.
        return world.method_8320(pos.method_10074()).method_26215();
    }
    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // method_43057 is in [0, 1), giving a 45% success chance per bone meal.
        return random.method_43057() < 0.45;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // If the feature registry or key is missing, the Optional chain simply does nothing.
        world.method_30349()
                .method_46759(class_7924.field_41239)
                .flatMap(registry -> registry.method_46746(ModConfiguredFeatures.BONEMEAL_PETRIFIED_TRUFFLE))
                .ifPresent(entry -> entry.comp_349()
                        .method_12862(world, world.method_14178().method_12129(), random, pos));
    }
}
