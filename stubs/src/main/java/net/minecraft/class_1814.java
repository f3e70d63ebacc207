// Stand-in for Minecraft's Rarity (class_1814); not the game's code.
package net.minecraft;

/**
 * The game's rarity also has an epic value.
 */
public enum class_1814 {
    /** common */ field_8906,
    /** uncommon */ field_8907,
    /** rare */ field_8903
}
