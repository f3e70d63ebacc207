// Stand-in for Minecraft's SideShapeType (class_5431); not the game's code.
package net.minecraft;

/** How much of a face must be solid; the stand-in knows the full face. */
public enum class_5431 {
    field_25823
}
