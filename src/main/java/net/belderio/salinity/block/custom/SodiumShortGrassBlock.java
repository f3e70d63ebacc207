package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * The low plant that SodiumGrassBlock spreads; it does not grow any further itself.
 */
public class SodiumShortGrassBlock extends class_2261 {
    public static final MapCodec<SodiumShortGrassBlock> CODEC;
    private static final class_265 SHAPE;

    public SodiumShortGrassBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Same floor rule as its siblings: the tag or the parent check is enough.
        return floor.method_26164(class_3481.field_15466) || super.method_9695(floor, world, pos);
    }

    protected MapCodec<? extends class_2261> method_53969() {
        return CODEC;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    static {
        CODEC = method_54094(SodiumShortGrassBlock::new);
        // Lower than SodiumGrassBlock's 14, 0, 10.
        SHAPE = class_2248.method_66404((double)12.0F, (double)0.0F, (double)6.0F);
    }
}
