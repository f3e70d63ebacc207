// Stand-in for Minecraft's chunk section render layer (class_11515); not the game's code.
package net.minecraft;

/** Block render layers the mod puts blocks on (field_60925: cutout). */
public enum class_11515 {
    field_60925
}
