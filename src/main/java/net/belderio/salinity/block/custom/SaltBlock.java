/*
 * On each neighbour update, salt checks the block above it. If that block holds the fluid
 * class_3612.field_15907, and the block above that or any horizontal neighbour of it is
 * class_2246.field_10384, the fluid becomes sodistone. World event 1501 is played at the salt's
 * position. Normal neighbour handling then runs in every case.
 */
package net.belderio.salinity.block.custom;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class SaltBlock extends class_2248 {
    public SaltBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // Turns the fluid above into sodistone when that fluid touches the given block above or beside it.
    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // The five positions checked surround the fluid, not the salt: one above it and four
        // around it. Only the block directly above the salt is converted.
        if (world.method_8320(pos.method_10084()).method_26227().method_39360(class_3612.field_15907) && (
                world.method_8320(pos.method_10084().method_10084()).method_26204().equals(class_2246.field_10384) ||
                world.method_8320(pos.method_10084().method_10095()).method_26204().equals(class_2246.field_10384) ||
                world.method_8320(pos.method_10084().method_10072()).method_26204().equals(class_2246.field_10384) ||
                world.method_8320(pos.method_10084().method_10078()).method_26204().equals(class_2246.field_10384) ||
                world.method_8320(pos.method_10084().method_10067()).method_26204().equals(class_2246.field_10384)
        )) {
            // The event is raised at the salt's position, not at the converted block above.
            world.method_20290(1501, pos, 0);
            world.method_8501(pos.method_10084(), ModBlocks.SODISTONE.method_9564());
        }
        // Runs whether or not a conversion happened, so the parent's update logic is kept.
        super.method_9612(state, world, pos, sourceBlock, wireOrientation, notify);
    }
}
