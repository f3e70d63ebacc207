// Stand-in for Minecraft's RenderTickCounter (class_9779); not the game's code.
package net.minecraft;

/** Handed to HUD elements; the mod's elements read nothing from it. */
public class class_9779 {
}
