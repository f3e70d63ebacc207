// Stand-in for Minecraft's BlockRenderManager (class_776); not the game's code.
package net.minecraft;

/** Handed out by the renderer context; the mod's renderers only keep it. */
public class class_776 {
}
