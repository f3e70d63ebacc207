// Stand-in for Minecraft's Sprite (class_1058); not the game's code.
package net.minecraft;

/** A texture atlas sprite, known by its texture id. */
public record class_1058(class_2960 id) {
}
