/*
 * Grows a column-shaped cluster of salt blocks from an empty origin. If salty sand or sodistone is
 * directly above, the cluster hangs downward; otherwise, if one is directly below, it grows
 * upward. A central column comes first, then four shorter columns on the horizontal neighbours,
 * each with its own random length below the centre's. Every cell goes through setBlock, which
 * picks plain or budding salt and scatters buds from getSaltBud. isPlaceable ends a column at its
 * first cell that is neither air nor a bud.
 */
package net.belderio.salinity.world.gen.feature;

import com.mojang.serialization.Codec;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class SaltBlobFeature extends class_3031<class_3111> {
    public SaltBlobFeature(Codec<class_3111> codec) {
        super(codec);
    }

    /**
     * Returns false without placing anything when the origin is not empty or neither vertical
     * neighbour is salty sand or sodistone; otherwise returns true.
     */
    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 structureWorldAccess = context.method_33652();
        class_2338 blockPos = context.method_33655();
        class_5819 rand = context.method_33654();

        if (!structureWorldAccess.method_22347(blockPos)) {
            return false;
        }
        // Both neighbours are read before any placement, so blocks this call places cannot change
        // which branch runs.
        class_2680 above = structureWorldAccess.method_8320(blockPos.method_10084());
        class_2680 below = structureWorldAccess.method_8320(blockPos.method_10074());
        // The ceiling case is tested first, so an origin with qualifying blocks both above and
        // below always hangs downward.
        if (above.method_27852(ModBlocks.SALTY_SAND) || above.method_27852(ModBlocks.SODISTONE)) {
            // Central length is 2 to 6; for example, a roll of 3 gives max_h 5, filling offsets 0,
            // -1, -2, -3, -4 while each cell is placeable.
            int max_h = rand.method_43048(5)+2;

            //for each segment, keep placing blocks downwards until one is blocked
            int rep = max_h;
            // The first cell is the origin, already known to be empty, so a hanging cluster always
            // places at least one block.
            while (rep > 0) {
                //central column along the y axis
                class_2338 newblock = blockPos.method_10069(0, -(max_h - rep), 0);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    --rep;
                } else {
                    rep = 0;
                }
            }

            // Side lengths range from 0 to max_h - 1, so a roll of 0 skips that side and a side
            // column is always shorter than the central one's length.
            int new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(1, -(new_h - rep), 0);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    // Only on the first iteration (rep == new_h) is one extra block added one step
                    // up. This joins the side column to the ceiling layer beside the anchor block.
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, 1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, 1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(-1, -(new_h - rep), 0);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, 1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, 1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(0, -(new_h - rep), 1);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, 1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, 1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(0, -(new_h - rep), -1);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, 1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, 1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            // True even if the side columns placed nothing, since the origin cell was filled.
            return true;
        }
        // Standing case: reached only when the ceiling check failed.
        if (below.method_27852(ModBlocks.SALTY_SAND) || below.method_27852(ModBlocks.SODISTONE)) {
            // Standing columns range from 1 to 7 blocks, so a roll of 0 gives a single block at
            // the origin.
            int max_h = rand.method_43048(7)+1;

            //for each segment, keep placing blocks upwards until one is blocked
            int rep = max_h;
            while (rep > 0) {
                //central column along the y axis
                class_2338 newblock = blockPos.method_10069(0, max_h - rep, 0);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    --rep;
                } else {
                    rep = 0;
                }
            }

            // Same side-column scheme as the hanging case, but mirrored to grow upward. For
            // example, max_h 1 forces new_h to 0, leaving only the central block.
            int new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(1, (new_h - rep), 0);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    // The extra block goes one step down, into the floor layer beside the anchor,
                    // rather than up.
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, -1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, -1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(-1, (new_h - rep), 0);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, -1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, -1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(0, (new_h - rep), 1);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, -1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, -1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            new_h = rand.method_43048(max_h);
            rep = new_h;
            while (rep > 0) {
                class_2338 newblock = blockPos.method_10069(0, (new_h - rep), -1);
                if (isPlaceable(structureWorldAccess, newblock)) {
                    setBlock(structureWorldAccess, newblock, rand);
                    if (rep == new_h && isPlaceable(structureWorldAccess, newblock.method_10069(0, -1, 0))) { setBlock(structureWorldAccess, newblock.method_10069(0, -1, 0), rand); }
                    --rep;
                } else {
                    rep = 0;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * One in three cells becomes budding salt; the rest become plain salt.
     */
    private void setBlock(class_5281 structureWorldAccess, class_2338 block, class_5819 rand) {
        if (rand.method_43048(3) == 1) {structureWorldAccess.method_8652(block, ModBlocks.BUDDING_SALT_BLOCK.method_9564(), 2);
            // Each of the six neighbours that is air gets, on a coin flip, a bud facing away from
            // this block, with the facing taken from the same offset used for the position. Cells
            // already holding buds are not overwritten here.
            if (structureWorldAccess.method_8320(block.method_10069(1, 0, 0)).method_26215() && rand.method_43056()) { structureWorldAccess.method_8652(block.method_10069(1, 0, 0), getSaltBud(rand).method_11657(class_2741.field_12525, class_2350.method_10147(1.0F, 0.0F, 0.0F)), 2); }
            if (structureWorldAccess.method_8320(block.method_10069(-1, 0, 0)).method_26215() && rand.method_43056()) { structureWorldAccess.method_8652(block.method_10069(-1, 0, 0), getSaltBud(rand).method_11657(class_2741.field_12525, class_2350.method_10147(-1.0F, 0.0F, 0.0F)), 2); }
            if (structureWorldAccess.method_8320(block.method_10069(0, 1, 0)).method_26215() && rand.method_43056()) { structureWorldAccess.method_8652(block.method_10069(0, 1, 0), getSaltBud(rand).method_11657(class_2741.field_12525, class_2350.method_10147(0.0F, 1.0F, 0.0F)), 2); }
            if (structureWorldAccess.method_8320(block.method_10069(0, -1, 0)).method_26215() && rand.method_43056()) { structureWorldAccess.method_8652(block.method_10069(0, -1, 0), getSaltBud(rand).method_11657(class_2741.field_12525, class_2350.method_10147(0.0F, -1.0F, 0.0F)), 2); }
            if (structureWorldAccess.method_8320(block.method_10069(0, 0, 1)).method_26215() && rand.method_43056()) { structureWorldAccess.method_8652(block.method_10069(0, 0, 1), getSaltBud(rand).method_11657(class_2741.field_12525, class_2350.method_10147(0.0F, 0.0F, 1.0F)), 2); }
            if (structureWorldAccess.method_8320(block.method_10069(0, 0, -1)).method_26215() && rand.method_43056()) { structureWorldAccess.method_8652(block.method_10069(0, 0, -1), getSaltBud(rand).method_11657(class_2741.field_12525, class_2350.method_10147(0.0F, 0.0F, -1.0F)), 2); }
            // Returning here keeps the plain salt write below from replacing the budding block.
            return;
        }
        structureWorldAccess.method_8652(block, ModBlocks.SALT_BLOCK.method_9564(), 2);
    }

    /**
     * Two coin flips choose among cluster, large, medium and small, each with probability one
     * quarter.
     */
    private class_2680 getSaltBud(class_5819 rand) {
        class_2680 blockState;
        if (rand.method_43056()) {
            if (rand.method_43056()) {
                blockState = ModBlocks.SALT_CLUSTER.method_9564();
            }
            else {
                blockState = ModBlocks.LARGE_SALT_BUD.method_9564();
            }
        }
        else {
            if (rand.method_43056()) {
                blockState = ModBlocks.MEDIUM_SALT_BUD.method_9564();
            }
            else {
                blockState = ModBlocks.SMALL_SALT_BUD.method_9564();
            }
        }
        return blockState;
    }

    private boolean isPlaceable(class_5281 structureWorldAccess, class_2338 block) {
        // Air or any of the four bud blocks counts as free. Buds scattered by setBlock for earlier
        // cells can therefore be overwritten when a later column passes through them, while salt
        // and budding blocks already placed stop a column.
        return (structureWorldAccess.method_8320(block).method_26215()) || (structureWorldAccess.method_8320(block).method_26204() == ModBlocks.SALT_CLUSTER) || (structureWorldAccess.method_8320(block).method_26204() == ModBlocks.LARGE_SALT_BUD) || (structureWorldAccess.method_8320(block).method_26204() == ModBlocks.MEDIUM_SALT_BUD) || (structureWorldAccess.method_8320(block).method_26204() == ModBlocks.SMALL_SALT_BUD);
    }
}
