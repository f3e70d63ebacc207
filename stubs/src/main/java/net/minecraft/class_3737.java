// Stand-in for Minecraft's Waterloggable (class_3737); not the game's code.
package net.minecraft;

/** Marks a block that can hold water in its cell. */
public interface class_3737 {
}
