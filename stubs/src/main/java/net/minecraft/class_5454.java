// Stand-in for Minecraft's TeleportTarget (class_5454); not the game's code.
package net.minecraft;

/** Where a teleported entity goes: the world, the position and the velocity it keeps. */
public record class_5454(class_3218 world, class_243 position, class_243 velocity) {
}
