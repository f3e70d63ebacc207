// Stand-in for Minecraft's ConfiguredCarver (class_2922); not the game's code.
package net.minecraft;

/** A carver bound to its config. */
public record class_2922<C>(class_2939<C> carver, C config) {
}
