/*
 * Declares an item type that adds nothing to class_1792 and passes its settings straight through.
 */
package net.belderio.salinity.item.custom;

import net.minecraft.class_1792;

public class BrokenSalarArmorItem extends class_1792 {
    public BrokenSalarArmorItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
