/*
 * Defines a plant block that also accepts floors in one block tag and can spread copies of its own
 * default state. Growth works through three methods: method_9651 asks a shared helper whether a
 * copy could be placed, method_9650 makes a random roll, and method_9652 asks a second helper for
 * a position and places the default state there. The codec and the shape are built once in the
 * static block and reused for every call.
 */
package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class SodiumFlowerBlock extends class_2261 implements class_2256 {
    public static final MapCodec<SodiumFlowerBlock> CODEC;
    private static final class_265 SHAPE;

    public SodiumFlowerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // The tag test runs first, so a floor in that tag is accepted even where the parent's rule
        // would reject it. Every other floor falls through to the parent's rule.
        return floor.method_26164(class_3481.field_15466) || super.method_9695(floor, world, pos);
    }

    protected MapCodec<? extends class_2261> method_53969() {
        return CODEC;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // The check passes the block's default state rather than the given state, so it asks about
        // placing a fresh copy.
        return class_2256.method_67541(world, pos, state.method_26204().method_9564());
    }

    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Succeeds only when the random draw is below 0.33.
        return random.method_43057() < 0.33;
    }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // The helper searches with the current state, but the default state is what is placed. If
        // the helper's Optional is empty, nothing is placed.
        class_2256.method_67539(world, pos, state).ifPresent((placedPos) -> {
            world.method_8501(placedPos, state.method_26204().method_9564());
        });
    }

    static {
        CODEC = method_54094(SodiumFlowerBlock::new);
        SHAPE = class_2248.method_66404(14.0, 0.0, 14.0);
    }
}
