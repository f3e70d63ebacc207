// Stand-in for Minecraft's ArmorMaterial (class_1741); not the game's code.
package net.minecraft;

import java.util.Map;

/**
 * An armor material: durability multiplier, defence per piece type, enchantability, equip sound,
 * toughness, knockback resistance, repair tag and equipment asset key.
 */
public record class_1741(int comp_3166, Map<class_8051, Integer> comp_2298, int comp_3167, class_6880<class_3414> comp_2300,
        float comp_2303, float comp_2304, class_6862<class_1792> comp_2301, class_5321<class_10394> comp_3168) {

    /** Armor (the type's defence), toughness, and knockback resistance when above 0, for the type's slot. */
    public class_9285 method_63993(class_8051 type) {
        class_9274 slot = class_9274.method_59524(type.method_48399());
        class_2960 id = class_2960.method_60656("armor." + type.method_48400());
        class_9285.class_9286 builder = class_9285.method_57480()
                .method_57487(class_5134.field_23724, new class_1322(id, comp_2298.getOrDefault(type, 0), class_1322.class_1323.field_6328), slot)
                .method_57487(class_5134.field_23725, new class_1322(id, comp_2303, class_1322.class_1323.field_6328), slot);
        if (comp_2304 > 0.0F) {
            builder.method_57487(class_5134.field_23718, new class_1322(id, comp_2304, class_1322.class_1323.field_6328), slot);
        }
        return builder.method_57486();
    }
}
