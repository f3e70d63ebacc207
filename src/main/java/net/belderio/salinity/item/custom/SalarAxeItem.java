/*
 * Axe whose attack bonus depends on a player attacker wearing all four Salar armor pieces.
 * method_58403 takes the attacker from the damage source and requires it to be a class_1657 that
 * implements SalarChargeInterface. It then checks each armor slot. Only then does it add a bonus,
 * scaled by the player's salar charge, to the value super returns.
 */
package net.belderio.salinity.item.custom;

import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.util.SalarChargeInterface;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_9886;

public class SalarAxeItem extends class_1743 {
    public SalarAxeItem(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
        // Any other attacker, including a player that does not implement SalarChargeInterface,
        // gets the plain super value at the end.
        if (damageSource.method_5529() instanceof class_1657 player && player instanceof SalarChargeInterface salarChargeInterface) {
            //checks that the player is wearing the full salar armor set
            if (!player.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET) || !player.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE)
                    || !player.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS) || !player.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS)) {
                // A single missing or different piece in any of the four slots cancels the bonus.
                return super.method_58403(target, baseAttackDamage, damageSource);
            }
            int charge = salarChargeInterface.getSalarCharge();
            // Float division, then a cap at 1.0: a charge of 50 gives 50/200 = 0.25, times 4 = 1.0
            // bonus; a charge of 300 caps at 4.0.
            float bonus = Math.min(charge / 200.0F, 1.0F) * 4.0f;
            //bonus dmg starts at 0 and increases to 4.0f as salarCharge approaches 200
            if (charge > 0) {
                // A charge of zero or below adds nothing, so a negative charge can never lower
                // damage.
                return super.method_58403(target, baseAttackDamage, damageSource) + bonus;
            }
        }
        return super.method_58403(target, baseAttackDamage, damageSource);
    }
}
