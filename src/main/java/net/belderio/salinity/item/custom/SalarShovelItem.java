/*
 * Shovel that adds a charge-based bonus to its attack damage when the attacker is a class_1657
 * player implementing SalarChargeInterface and wearing all four Salar pieces. In method_58403, a
 * failed check at any step returns the unchanged super value. The bonus is the player's charge
 * divided by 200, capped at 1, times 4.0.
 */
package net.belderio.salinity.item.custom;

import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.util.SalarChargeInterface;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_9886;

public class SalarShovelItem extends class_1821 {
    public SalarShovelItem(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
        // The pattern match requires both casts to succeed, so other attackers, and players
        // without the interface, fall to the final return.
        if (damageSource.method_5529() instanceof class_1657 player && player instanceof SalarChargeInterface salarChargeInterface) {
            //checks that the player is wearing the full salar armor set
            if (!player.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET) || !player.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE)
                    || !player.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS) || !player.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS)) {
                // Each slot must hold its matching SALAR_ item; one wrong slot means no bonus.
                return super.method_58403(target, baseAttackDamage, damageSource);
            }
            int charge = salarChargeInterface.getSalarCharge();
            // Example: a charge of 20 gives 20/200 = 0.1, times 4 = 0.4. A charge of 200 or more
            // reaches the cap of 4.0.
            float bonus = Math.min(charge / 200.0F, 1.0F) * 4.0f;
            //bonus dmg starts at 0 and increases to 4.0f as salarCharge approaches 200
            if (charge > 0) {
                // A negative charge would give a negative bonus, which is why the charge must be
                // positive before anything is added.
                return super.method_58403(target, baseAttackDamage, damageSource) + bonus;
            }
        }
        return super.method_58403(target, baseAttackDamage, damageSource);
    }
}
