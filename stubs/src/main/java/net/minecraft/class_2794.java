// Stand-in for Minecraft's ChunkGenerator (class_2794); not the game's code.
package net.minecraft;

/** A world's chunk generator, handed to configured features as they generate. */
public class class_2794 {
}
