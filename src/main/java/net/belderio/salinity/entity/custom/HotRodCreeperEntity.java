/*
 * Subclass of class_1548 whose spawn check adds a ground test: the inherited method_5979 must pass
 * and then isValidNaturalSpawn must accept the entity's own position. Interaction through
 * method_5992 returns class_1269.field_5811 without calling the parent, and createAttributes sets
 * class_5134.field_23719 to 0.3.
 */
package net.belderio.salinity.entity.custom;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class HotRodCreeperEntity extends class_1548 {
    public HotRodCreeperEntity(class_1299<? extends class_1548> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createAttributes() {
        // Starts from the builder returned by class_1588.method_26918 and changes only
        // class_5134.field_23719; every other attribute keeps that builder's value.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23719, 0.3);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // The && short-circuits, so the ground test runs only after the inherited check has
        // passed, using the position from method_24515.
        return super.method_5979(world, spawnReason) && HotRodCreeperEntity.isValidNaturalSpawn(world, spawnReason, this.method_24515());
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Returns the same result for every player and hand, and the parent's handling never runs.
        return class_1269.field_5811;
    }

    public static boolean isValidNaturalSpawn(class_1936 world, class_3730 spawnReason, class_2338 pos) {
        // Both lookups read the state at pos.method_10074(). The spawn passes if that state is
        // SALTY_SAND or SODISTONE, or if class_3730.method_54987 accepts the reason whatever the
        // ground is.
        boolean validGround = world.method_8320(pos.method_10074()).method_27852(ModBlocks.SALTY_SAND)
                || world.method_8320(pos.method_10074()).method_27852(ModBlocks.SODISTONE);

        return validGround || class_3730.method_54987(spawnReason);
    }
}
