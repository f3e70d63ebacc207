// Stand-in for Minecraft's camera render state (class_12075); not the game's code.
package net.minecraft;

/** Handed to entity renderers; nothing the mod's renderers read. */
public class class_12075 {
}
