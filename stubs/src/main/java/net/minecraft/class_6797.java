// Stand-in for Minecraft's PlacementModifier (class_6797); not the game's code.
package net.minecraft;

/** One step of a placed feature's placement; subclasses keep their settings readable. */
public abstract class class_6797 {
}
