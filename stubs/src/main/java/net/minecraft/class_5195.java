// Stand-in for Minecraft's MusicSound (class_5195); not the game's code.
package net.minecraft;

/** Music with its sound and the delays between plays, in ticks. */
public record class_5195(class_6880<class_3414> sound, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
}
