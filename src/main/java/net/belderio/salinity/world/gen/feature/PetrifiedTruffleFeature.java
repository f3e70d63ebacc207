/*
 * Hangs a column downward from the origin: a stem block at the origin, more stem blocks below it,
 * and a truffle block at the bottom. The natural variant needs sodistone directly above the
 * origin, and air at the origin and its four horizontal neighbours. The bone-meal variant skips
 * this test and overwrites the origin without checking it. The column length is random but limited
 * by the free space found beneath.
 */
package net.belderio.salinity.world.gen.feature;

import com.mojang.serialization.Codec;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class PetrifiedTruffleFeature extends class_3031<class_3111> {
    boolean isBonemeal;
    public PetrifiedTruffleFeature(Codec<class_3111> codec, boolean bonemeal) {
        super(codec);
        isBonemeal = bonemeal;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 structureWorldAccess = context.method_33652();
        class_2338 blockPos = context.method_33655();
        class_5819 random = context.method_33654();
        if(
            !isBonemeal && (structureWorldAccess.method_8320(blockPos.method_10084()).method_26204() != ModBlocks.SODISTONE
                || !structureWorldAccess.method_8320(blockPos).method_26215()
                || !structureWorldAccess.method_8320(blockPos.method_10078()).method_26215()
                || !structureWorldAccess.method_8320(blockPos.method_10072()).method_26215()
                || !structureWorldAccess.method_8320(blockPos.method_10095()).method_26215()
                || !structureWorldAccess.method_8320(blockPos.method_10067()).method_26215())
        ) {
            return false;
        }
        // Measure the free space below the origin, up to 8 blocks
        int endHeight = 8;
        int startHeight = 1;
        int height = 9;
        // Probes 1 to 8 blocks below the origin. height records the distance to the first non-air
        // block, or stays 9 when all eight are air. Setting l to 0 stops the loop at the first
        // hit.
        for (int l = endHeight; l > 0; l--) {
            if(!(structureWorldAccess.method_8320(blockPos.method_10087(endHeight - l + startHeight)).method_26215())) {
                height = endHeight - l + startHeight;
                l = 0;
            }
        }
        // A non-air block within four blocks below leaves too little room, so generation is
        // refused before anything is placed.
        if (height <= 4) {
            return false;
        }
        // truffleHeight ranges from 1 to height-4, which always leaves at least three air blocks
        // between the truffle block and the obstacle. For example, a solid block 7 below gives a
        // value from 1 to 3, and an all-air probe allows 1 to 5.
        int truffleHeight = startHeight + random.method_43048(height - 4);
        structureWorldAccess.method_8652(blockPos, ModBlocks.PETRIFIED_TRUFFLE_STEM.method_9564(), 2);
        // As k counts down, the offset below the origin counts up from 1 to truffleHeight. Only
        // the last step, k == 1, at the lowest position, places the truffle block, so the column
        // always ends in it.
        for (int k = truffleHeight; k > 0; k--) {
            if(k == 1) {
                structureWorldAccess.method_8652(blockPos.method_10087(truffleHeight - k + 1), ModBlocks.PETRIFIED_TRUFFLE_BLOCK.method_9564(), 2);
            } else {
                structureWorldAccess.method_8652(blockPos.method_10087(truffleHeight - k + 1), ModBlocks.PETRIFIED_TRUFFLE_STEM.method_9564(), 2);
            }
        }
        return true;
    }
}
