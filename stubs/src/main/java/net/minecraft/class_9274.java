// Stand-in for Minecraft's AttributeModifierSlot (class_9274); not the game's code.
package net.minecraft;

/** The slot group an attribute modifier applies in; here one group per equipment slot. */
public record class_9274(class_1304 slot) {
    public static class_9274 method_59524(class_1304 slot) {
        return new class_9274(slot);
    }
}
