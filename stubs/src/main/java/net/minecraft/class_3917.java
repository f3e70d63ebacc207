// Stand-in for Minecraft's ScreenHandlerType (class_3917); not the game's code.
package net.minecraft;

/** Type of a screen handler; only used as a constructor argument here. */
public class class_3917<T> {
}
