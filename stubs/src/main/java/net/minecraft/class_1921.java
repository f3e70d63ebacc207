// Stand-in for Minecraft's RenderLayer (class_1921); not the game's code.
package net.minecraft;

/** A render layer: its kind and the texture it draws with. */
public record class_1921(String name, class_2960 texture) {
}
