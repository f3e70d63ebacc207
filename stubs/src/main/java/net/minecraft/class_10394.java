// Stand-in for Minecraft's EquipmentAsset (class_10394); not the game's code.
package net.minecraft;

/** Type of the keys naming an equipment asset (armor textures); has no members. */
public interface class_10394 {
}
