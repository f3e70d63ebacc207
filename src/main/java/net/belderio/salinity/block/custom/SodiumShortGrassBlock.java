package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;

/**
 * The low plant that SodiumGrassBlock spreads; it does not grow any further itself.
 */
public class SodiumShortGrassBlock extends class_2261 {
    /**
     * Assigned in the static block at the end of the class. The codec builds the block through the
     * one-argument constructor, so it can carry nothing but settings.
     */
    public static final MapCodec<SodiumShortGrassBlock> CODEC;

    public SodiumShortGrassBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * A floor in the tag passes even where the parent check alone would refuse it.
     */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Same floor rule as its siblings: the tag or the parent check is enough.
        return floor.method_26164(class_3481.field_15466) || super.method_9695(floor, world, pos);
    }

    protected MapCodec<? extends class_2261> method_53969() {
        return CODEC;
    }

    static {
        CODEC = method_54094(SodiumShortGrassBlock::new);
    }
}
