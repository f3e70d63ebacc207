/*
 * Defines the SALAR armor material as a constant built once when the interface loads. Its per-slot
 * values come from createDefenseMap. Its repair tag is salinity:salar_materials, the same tag
 * ModToolMaterial.SALAR uses. Its equipment asset key comes from ModEquipmentAssetKeys.
 */
package net.belderio.salinity.item.custom;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public interface ModArmorMaterials {
    class_1741 SALAR = new class_1741(25, createDefenseMap(3, 5, 7, 3, 11), 25,
            class_3417.field_15103, 2.0f, 0.0f, class_6862.method_40092(class_7924.field_41197,
                    class_2960.method_60655("salinity", "salar_materials")), ModEquipmentAssetKeys.SALAR_ARMOR_MATERIAL_KEY);

    /**
     * Parameter order is boots, legs, chest, helmet, body, so SALAR maps field_41937 to 3,
     * field_41936 to 5, field_41935 to 7, field_41934 to 3 and field_48838 to 11. Map.of rejects
     * duplicate keys, and the entries are copied into an EnumMap.
     */
    private static Map<class_8051, Integer> createDefenseMap(int boots, int legs, int chest, int helmet, int body) {
        return Maps.newEnumMap(Map.of(
                class_8051.field_41937, boots,
                class_8051.field_41936, legs,
                class_8051.field_41935, chest,
                class_8051.field_41934, helmet,
                class_8051.field_48838, body
        ));
    }
}
