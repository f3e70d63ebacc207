// Stand-in for Minecraft's CaveCarverConfig (class_6108); not the game's code.
package net.minecraft;

/** The settings of a cave carver, kept as given. */
public record class_6108(float probability, class_6124 y, class_5866 yScale, class_5843 lavaLevel,
                         class_5872 debugConfig, class_6885<class_2248> replaceable, class_5866 horizontalRadiusMultiplier,
                         class_5866 verticalRadiusMultiplier, class_5866 floorLevel) {
}
