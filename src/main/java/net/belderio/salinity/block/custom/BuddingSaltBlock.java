/*
 * Grows salt buds around this block, one stage at a time. On about one call in five it picks one
 * of the six directions and looks at the neighbour there. Air or source water becomes a small bud.
 * A bud facing the same direction is replaced by the next stage: small, then medium, then large,
 * then cluster. A cluster or any other block ends the chain, and nothing is placed.
 */
package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5542;
import net.minecraft.class_5819;

public class BuddingSaltBlock extends class_2248 {
    public static final MapCodec<BuddingSaltBlock> CODEC = method_54094(BuddingSaltBlock::new);
    /**
     * Cached once because values() returns a new array on every call. Its length of 6 is the bound
     * for the random index.
     */
    private static final class_2350[] DIRECTIONS = class_2350.values();

    @Override
    public MapCodec<BuddingSaltBlock> method_53969() {
        return CODEC;
    }
    public BuddingSaltBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // Grows a bud on a random side, or advances an existing bud facing away from this block by one stage.
    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // method_43048(5) returns 0 to 4, so growth is tried with a one-in-five chance per call.
        if (random.method_43048(5) == 0) {
            class_2350 direction = DIRECTIONS[random.method_43048(DIRECTIONS.length)];
            class_2338 blockPos = pos.method_10093(direction);
            class_2680 blockState = world.method_8320(blockPos);
            class_2248 block = null;
            if (canGrowIn(blockState)) {
                block = ModBlocks.SMALL_SALT_BUD;
            } else if (blockState.method_27852(ModBlocks.SMALL_SALT_BUD) && blockState.method_11654(class_5542.field_27087) == direction) {
                block = ModBlocks.MEDIUM_SALT_BUD;
            } else if (blockState.method_27852(ModBlocks.MEDIUM_SALT_BUD) && blockState.method_11654(class_5542.field_27087) == direction) {
                block = ModBlocks.LARGE_SALT_BUD;
            } else if (blockState.method_27852(ModBlocks.LARGE_SALT_BUD) && blockState.method_11654(class_5542.field_27087) == direction) {
                block = ModBlocks.SALT_CLUSTER;
            }

            if (block != null) {
                // The state is rebuilt from the new block's default, so only facing and the water
                // flag carry over. The flag comes from the neighbour being replaced: source water
                // becomes a waterlogged small bud.
                world.method_8501(blockPos, block.method_9564()
                        .method_11657(class_5542.field_27087, direction)
                        .method_11657(class_5542.field_27086, blockState.method_26227().method_15772() == class_3612.field_15910));
            }
        }

    }

    public static boolean canGrowIn(class_2680 state) {
        // && binds tighter than ||, so this means air, or water whose fluid level is 8. Level 8 is
        // a source block; flowing water has a lower level and fails.
        return state.method_26215() || state.method_27852(class_2246.field_10382) && state.method_26227().method_15761() == 8;
    }

}
