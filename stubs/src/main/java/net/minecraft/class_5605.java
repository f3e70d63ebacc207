// Stand-in for Minecraft's Dilation (class_5605); not the game's code.
package net.minecraft;

/** How far a cuboid is grown on every side. */
public record class_5605(float radius) {
}
