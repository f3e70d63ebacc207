// Stand-in for Minecraft's StatusEffect (class_1291); not the game's code.
package net.minecraft;

/** A status effect kind: beneficial or not, with its colour. */
public record class_1291(boolean beneficial, int color) {
}
