// Stand-in for Minecraft's TrackedDataHandler (class_2941); not the game's code.
package net.minecraft;

/** The kind of value a tracked data slot holds (named for reading). */
public record class_2941<T>(String name) {
}
