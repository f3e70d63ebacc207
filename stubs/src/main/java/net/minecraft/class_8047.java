// Stand-in for Minecraft's ForgingSlotsManager (class_8047); not the game's code.
package net.minecraft;

/** How many input slots a forging screen has (it has one output slot). */
public record class_8047(int inputCount) {
}
