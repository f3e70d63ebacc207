// Stand-in for Minecraft's ColorCode (class_8805); not the game's code.
package net.minecraft;

/** A packed colour, e.g. the particle colour of a colored falling block. */
public record class_8805(int rgba) {
}
