// Stand-in for Minecraft's PlayerInventory (class_1661); not the game's code.
package net.minecraft;

import java.util.Arrays;

/** Slots 0..35 main (0..8 hotbar), 36..39 armor (feet, legs, chest, head), 40 offhand. */
public class class_1661 {
    public final class_1657 field_7546;
    private final class_1799[] slots = new class_1799[41];
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() { return slots.length; }

    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < slots.length) slots[slot] = stack;
    }

    /** The inventory slot an equipment slot lives in. */
    static int slotOf(class_1304 slot, int selected) {
        return switch (slot) {
            case field_6173 -> selected;
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            case field_6171 -> 40;
            case field_48824 -> -1;
        };
    }
}
