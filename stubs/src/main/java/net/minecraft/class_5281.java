// Stand-in for Minecraft's StructureWorldAccess (class_5281); not the game's code.
package net.minecraft;

/** The world access features generate into; the stand-in World serves it. */
public interface class_5281 extends class_1936 {
}
