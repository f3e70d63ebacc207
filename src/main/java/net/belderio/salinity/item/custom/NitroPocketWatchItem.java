/*
 * Declares an item type with no behavior of its own; its constructor only forwards settings to
 * class_1792.
 */
package net.belderio.salinity.item.custom;

import net.minecraft.class_1792;

public class NitroPocketWatchItem extends class_1792 {

    public NitroPocketWatchItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
