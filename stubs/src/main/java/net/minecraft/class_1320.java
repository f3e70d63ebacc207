// Stand-in for Minecraft's EntityAttribute (class_1320); not the game's code.
package net.minecraft;

/** An attribute kind with its translation key and default base value. */
public record class_1320(String translationKey, double defaultValue) {
}
