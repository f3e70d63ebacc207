// Stand-in for Minecraft's WireOrientation (class_9904); not the game's code.
package net.minecraft;

/** The orientation of a redstone update; the stand-in passes it along only. */
public final class class_9904 {
}
