/*
 * Grows a vertical trunk of petrified sahuaro blocks upward from the origin, may cap it with a
 * flower, and then makes up to six attempts to add side arms. All trunk checks run and trunk
 * positions are collected before any block is placed, so a rejected site leaves the world
 * unchanged. Arms are placed only after the trunk and flower.
 */
package net.belderio.salinity.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class PetrifiedSahuaroFeature extends class_3031<class_3111> {
    /**
     * Set once in the constructor. When false, the ground and spacing checks run before the trunk
     * is built.
     */
    boolean isBonemeal;
    public PetrifiedSahuaroFeature(Codec<class_3111> codec, boolean bonemeal) {
        super(codec);
        isBonemeal = bonemeal;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 structureWorldAccess = context.method_33652();
        class_2338 blockPos = context.method_33655();
        class_5819 random = context.method_33654();
        List<class_2338> trunk = new ArrayList<>();
        if(!isBonemeal) {
            // The block directly below the origin and its four horizontal neighbours must all be
            // salty sand.
            if(structureWorldAccess.method_8320(blockPos.method_10074()).method_26204() != ModBlocks.SALTY_SAND
                    || structureWorldAccess.method_8320(blockPos.method_10074().method_10078()).method_26204() != ModBlocks.SALTY_SAND
                    || structureWorldAccess.method_8320(blockPos.method_10074().method_10072()).method_26204() != ModBlocks.SALTY_SAND
                    || structureWorldAccess.method_8320(blockPos.method_10074().method_10067()).method_26204() != ModBlocks.SALTY_SAND
                    || structureWorldAccess.method_8320(blockPos.method_10074().method_10095()).method_26204() != ModBlocks.SALTY_SAND) {
                return false;
            }
            // Scans horizontal offsets from -3 to 3 on both axes. Vertically, it checks p from -1
            // to 1 around both the block above and the block below the origin, which covers
            // heights from two below to two above. Any existing sahuaro block in this 7 by 7 by 5
            // box cancels generation, which keeps natural sahuaros apart.
            for (int i = 3; i >= -3; i--) {
                for (int o = 3; o >= -3; o--) {
                    for (int p = 1; p >= -1; p--) {
                        if(structureWorldAccess.method_8320(blockPos.method_10084().method_10076(i).method_10089(o).method_10086(p)).method_26204() == ModBlocks.PETRIFIED_SAHUARO) {
                            return false;
                        }
                        if(structureWorldAccess.method_8320(blockPos.method_10074().method_10076(i).method_10089(o).method_10086(p)).method_26204() == ModBlocks.PETRIFIED_SAHUARO) {
                            return false;
                        }
                    }
                }
            }
        }


        // The trunk fills height+1 positions from the origin upward. For example, height 4 gives
        // positions y, y+1, y+2, y+3 and y+4.
        int height = random.method_39332(3, 5);
        for (int k = height; k >= 0; k--) {
            // Each trunk position must be air or an existing sahuaro flower, so a flower can be
            // replaced by trunk. Any other block stops generation before anything is placed.
            if(!structureWorldAccess.method_8320(blockPos.method_10086(k)).method_26215() && !structureWorldAccess.method_8320(blockPos.method_10086(k)).method_26204().equals(ModBlocks.PETRIFIED_SAHUARO_FLOWER)) {
                return false;
            } else {
                trunk.add(blockPos.method_10086(k));
            }
        }
        boolean flower = random.method_43056();

        // The block above the trunk top must be air whether or not a flower is chosen. With a
        // flower, one more block above must also be air, even though the flower fills only
        // height+1.
        if(!structureWorldAccess.method_8320(blockPos.method_10086(height + 1)).method_26215()) {
            return false;
        }
        if(flower) {
            if(!structureWorldAccess.method_8320(blockPos.method_10086(height + 2)).method_26215()) {
                return false;
            }
        }
        trunk.forEach(trunkPos -> {
            structureWorldAccess.method_8652(trunkPos, ModBlocks.PETRIFIED_SAHUARO.method_9564(), 2);
        });
        if(flower) {
            structureWorldAccess.method_8652(blockPos.method_10086(height + 1), ModBlocks.PETRIFIED_SAHUARO_FLOWER.method_9564(), 2);
        }
        // Six rounds, each with a half chance to try an arm at a freshly drawn height. Arms may
        // share a height or a side, but the air check below rejects spots that earlier arms
        // already filled.
        for (int k = 6; k > 0; k--) {
            if (random.method_43056()) {
                // armY is from 0 to height-3, so an arm starts at least three below the trunk top;
                // height 3 gives armY = 0 only.
                int armY = random.method_43048(height - 2);
                // Up to six attempts to place an arm; a successful placement ends the attempts
                for (int m = 6; m > 0; m--) {
                    // Picks one of four horizontal unit offsets, each with a quarter chance;
                    // exactly one of dx and dz ends up nonzero.
                    int dx = 0;
                    int dz = 0;
                    if(random.method_43056()) {
                        if(random.method_43056()) {
                            dx = 1;
                        } else {
                            dx = -1;
                        }
                    } else {
                        if(random.method_43056()) {
                            dz = 1;
                        } else {
                            dz = -1;
                        }
                    }
                    // Requires air in two columns beside the trunk, at distance one and two, for
                    // rows armY to armY+2. This covers every arm block placed below except the
                    // optional flower, which is checked on its own.
                    if(
                            structureWorldAccess.method_8320(blockPos.method_10069(dx, armY, dz)).method_26215()
                            && structureWorldAccess.method_8320(blockPos.method_10069(dx, armY + 1, dz)).method_26215()
                            && structureWorldAccess.method_8320(blockPos.method_10069(dx, armY + 2, dz)).method_26215()
                            && structureWorldAccess.method_8320(blockPos.method_10069(dx * 2, armY, dz * 2)).method_26215()
                            && structureWorldAccess.method_8320(blockPos.method_10069(dx * 2, armY + 1, dz * 2)).method_26215()
                            && structureWorldAccess.method_8320(blockPos.method_10069(dx * 2, armY + 2, dz * 2)).method_26215()) {
                        class_2680 armState;
                        class_2680 outerArmState;
                        // dz == 0 means the arm runs along x. The two branches set the axis
                        // property from different direction constants so that the horizontal
                        // blocks line up with the arm.
                        if(dz == 0) {
                            armState = ModBlocks.PETRIFIED_SAHUARO.method_9564().method_47968(class_2465.field_11459, class_2350.field_11034.method_10166());
                        } else {
                            armState = ModBlocks.PETRIFIED_SAHUARO.method_9564().method_47968(class_2465.field_11459, class_2350.field_11043.method_10166());
                        }
                        // The inner arm block sits one row above armY. Worked example: origin at y
                        // 64, armY 1 and dx 1. This places the inner block at offset (1, 66). On
                        // the outer branch it also places blocks at (2, 66) and (2, 67), and a
                        // possible flower at (2, 68).
                        structureWorldAccess.method_8652(blockPos.method_10069(dx, armY + 1, dz),armState, 2);
                        if(random.method_43056()) {
                            if(dz == 0) {
                                outerArmState = ModBlocks.PETRIFIED_SAHUARO.method_9564().method_47968(class_2465.field_11459, class_2350.field_11034.method_10166());
                            } else {
                                outerArmState = ModBlocks.PETRIFIED_SAHUARO.method_9564().method_47968(class_2465.field_11459, class_2350.field_11043.method_10166());
                            }
                            structureWorldAccess.method_8652(blockPos.method_10069(dx * 2, armY + 1, dz * 2), outerArmState, 2);
                            structureWorldAccess.method_8652(blockPos.method_10069(dx * 2, armY + 2, dz * 2), ModBlocks.PETRIFIED_SAHUARO.method_9564(), 2);
                            if(random.method_43056()) {
                                if(structureWorldAccess.method_8320(blockPos.method_10069(dx * 2, armY + 3, dz * 2)).method_26215()) {
                                    structureWorldAccess.method_8652(blockPos.method_10069(dx * 2, armY + 3, dz * 2), ModBlocks.PETRIFIED_SAHUARO_FLOWER.method_9564(), 2);
                                }
                            }
                        }
                        // Setting m to 0 ends the attempt loop, so each round places at most one
                        // arm.
                        m = 0;
                    }
                }
            }
        }
        // Returns true once the trunk is placed, even if no arm was added.
        return true;
    }
}
