/*
 * Swaps a worn Salar armor piece for its broken counterpart and keeps its enchantments. Each tick,
 * method_7888 checks the slot and the item, and compares method_7919 with method_7936. When they
 * match, it builds the BROKEN_SALAR_* stack, copies the enchantments and equips it in the same
 * slot.
 */
package net.belderio.salinity.item.custom;

import net.belderio.salinity.item.ModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class SalarArmorItem extends class_1792 {
    public SalarArmorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        // A null slot or an entity that is not a class_1309 skips every swap, and the super call
        // still runs.
        if (entity instanceof class_1309 livingEntity && slot != null) {
            // A piece swaps only when it sits in its own slot, so a SALAR_HELMET in the chest slot
            // is left alone. Once method_7919() is at least method_7936(), it is replaced: 500 of
            // 500 swaps, 499 of 500 does not.
            if (slot.equals(class_1304.field_6169) && stack.method_7909().equals(ModItems.SALAR_HELMET) && stack.method_7919() >= stack.method_7936()) {
                class_1799 newstack = ModItems.BROKEN_SALAR_HELMET.method_7854();
                // Enchantments are read from the stack currently equipped in the slot, not from
                // the stack parameter, and set on the new stack before it is equipped.
                class_1890.method_57530(newstack, livingEntity.method_6118(class_1304.field_6169).method_58657());
                livingEntity.method_5673(class_1304.field_6169, newstack);
            } else if (slot.equals(class_1304.field_6174) && stack.method_7909().equals(ModItems.SALAR_CHESTPLATE) && stack.method_7919() >= stack.method_7936()) {
                class_1799 newstack = ModItems.BROKEN_SALAR_CHESTPLATE.method_7854();
                class_1890.method_57530(newstack, livingEntity.method_6118(class_1304.field_6174).method_58657());
                livingEntity.method_5673(class_1304.field_6174, newstack);
            } else if (slot.equals(class_1304.field_6172) && stack.method_7909().equals(ModItems.SALAR_LEGGINGS) && stack.method_7919() >= stack.method_7936()) {
                class_1799 newstack = ModItems.BROKEN_SALAR_LEGGINGS.method_7854();
                class_1890.method_57530(newstack, livingEntity.method_6118(class_1304.field_6172).method_58657());
                livingEntity.method_5673(class_1304.field_6172, newstack);
            } else if (slot.equals(class_1304.field_6166) && stack.method_7909().equals(ModItems.SALAR_BOOTS) && stack.method_7919() >= stack.method_7936()) {
                class_1799 newstack = ModItems.BROKEN_SALAR_BOOTS.method_7854();
                class_1890.method_57530(newstack, livingEntity.method_6118(class_1304.field_6166).method_58657());
                livingEntity.method_5673(class_1304.field_6166, newstack);
            }
        }
        // Runs after any swap and still receives the original stack, even though the slot now
        // holds the broken piece.
        super.method_7888(stack, world, entity, slot);
    }
}
