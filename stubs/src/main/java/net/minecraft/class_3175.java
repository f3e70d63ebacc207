// Stand-in for Minecraft's SimpleBlockFeatureConfig (class_3175); not the game's code.
package net.minecraft;

/** The state provider a simple-block feature places. */
public record class_3175(class_4651 toPlace) implements class_3037 {
}
