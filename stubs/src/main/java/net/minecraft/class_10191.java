// Stand-in for Minecraft's EquipmentAssetKeys (class_10191); not the game's code.
package net.minecraft;

public interface class_10191 {
    /** Key of the equipment-asset registry, the parent of every asset key. */
    class_5321<class_2378<class_10394>> field_55214 = class_5321.method_29180(class_2960.method_60656("equipment_asset"));
}
