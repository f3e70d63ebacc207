// Stand-in for Minecraft's UseAction (class_1839); not the game's code.
package net.minecraft;

/**
 * The game's use action has many more values.
 */
public enum class_1839 {
    /** eat */ field_8950
}
