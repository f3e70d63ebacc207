// Stand-in for Minecraft's EquipmentType (class_8051); not the game's code.
package net.minecraft;

/** The armor piece types, each worn in one slot. */
public enum class_8051 {
    /** helmet */ field_41934(class_1304.field_6169, "helmet", 11),
    /** chestplate */ field_41935(class_1304.field_6174, "chestplate", 16),
    /** leggings */ field_41936(class_1304.field_6172, "leggings", 15),
    /** boots */ field_41937(class_1304.field_6166, "boots", 13),
    /** body (animal armor) */ field_48838(class_1304.field_48824, "body", 16);

    private final class_1304 slot;
    private final String name;
    private final int baseMaxDamage;

    class_8051(class_1304 slot, String name, int baseMaxDamage) {
        this.slot = slot;
        this.name = name;
        this.baseMaxDamage = baseMaxDamage;
    }

    public class_1304 method_48399() {
        return slot;
    }

    public String method_48400() {
        return name;
    }

    /** Max damage of a piece of this type for the material's durability multiplier. */
    public int method_56690(int multiplier) {
        return baseMaxDamage * multiplier;
    }
}
