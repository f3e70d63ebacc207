/*
 * Only passes its settings to class_2465 and adds no behaviour of its own.
 */
package net.belderio.salinity.block.custom;

import net.minecraft.class_2465;
import net.minecraft.class_4970;

public class PetrifiedSahuaroBlock extends class_2465 {
    public PetrifiedSahuaroBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
