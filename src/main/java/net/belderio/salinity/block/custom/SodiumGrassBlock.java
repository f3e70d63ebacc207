/*
 * Defines a plant block that accepts floors in one block tag and, when grown, places
 * ModBlocks.SODIUM_SHORT_GRASS near itself instead of a copy of itself. method_9651 checks whether
 * there is room, method_9650 always agrees, and method_9652 places the grass at the position a
 * helper returns. The codec and the shape are built once in the static block and returned
 * unchanged for every state and position.
 */
package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.belderio.salinity.block.ModBlocks;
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

public class SodiumGrassBlock extends class_2261 implements class_2256 {
    public static final MapCodec<SodiumGrassBlock> CODEC;
    private static final class_265 SHAPE;

    public SodiumGrassBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26164(class_3481.field_15466) || super.method_9695(floor, world, pos);
    }

    protected MapCodec<? extends class_2261> method_53969() {
        return CODEC;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // The check uses the same SODIUM_SHORT_GRASS default state that method_9652 places, so the
        // test matches what would actually appear.
        return class_2256.method_67541(world, pos, ModBlocks.SODIUM_SHORT_GRASS.method_9564());
    }

    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
       // Unlike SodiumFlowerBlock's 0.33 roll, every request passes here. Whether anything appears
       // depends only on whether the helper in method_9652 finds a position.
       return true;
    }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // SODIUM_SHORT_GRASS is read here, so it must be non-null by the time growth runs. An
        // empty Optional places nothing.
        class_2256.method_67539(world, pos, ModBlocks.SODIUM_SHORT_GRASS.method_9564()).ifPresent((placedPos) -> {
            world.method_8501(placedPos, ModBlocks.SODIUM_SHORT_GRASS.method_9564());
        });
    }

    static {
        CODEC = method_54094(SodiumGrassBlock::new);
        // Uses the same builder as the flower's shape, but the last argument is 10 instead of 14.
        SHAPE = class_2248.method_66404(14.0, 0.0, 10.0);
    }
}
