// Stand-in for Minecraft's LootContextParameter (class_169); not the game's code.
package net.minecraft;

/** A named, typed loot context parameter. */
public record class_169<T>(String name) {
}
