/*
 * Holds the registry key salinity:salar in the class_10191.field_55214 registry, which
 * ModArmorMaterials.SALAR passes as its final argument.
 */
package net.belderio.salinity.item.custom;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public interface ModEquipmentAssetKeys {
    class_5321<class_10394> SALAR_ARMOR_MATERIAL_KEY = class_5321.method_29179(class_10191.field_55214, class_2960.method_60655("salinity", "salar"));
}
