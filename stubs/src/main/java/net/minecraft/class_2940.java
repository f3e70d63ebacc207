// Stand-in for Minecraft's TrackedData (class_2940); not the game's code.
package net.minecraft;

/** One data tracker slot: its id and value kind. */
public record class_2940<T>(int id, class_2941<T> handler) {
}
