/*
 * Defines the SALAR tool material: incorrect-block tag class_3481.field_49926, values 1561, 12.0f,
 * 3.0f and 22, and repair tag salinity:salar_materials.
 */
package net.belderio.salinity.item.custom;

import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class ModToolMaterial {
    public static final class_9886 SALAR = new class_9886(class_3481.field_49926,
            1561, 12.0f, 3.0f, 22, class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("salinity", "salar_materials")));
}
