package net.belderio.salinity.item.custom;

import net.minecraft.class_1792;

/**
 * Inherits the break-into-broken-variant swap from the Salar armor class.
 */
public class SalarHelmetItem extends SalarArmorItem {
    public SalarHelmetItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
