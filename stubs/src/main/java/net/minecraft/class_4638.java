// Stand-in for Minecraft's RandomPatchFeatureConfig (class_4638); not the game's code.
package net.minecraft;

/** How many tries a random patch makes, how far it spreads, and the placed feature it tries. */
public record class_4638(int tries, int xzSpread, int ySpread, class_6880<class_6796> feature) implements class_3037 {
}
