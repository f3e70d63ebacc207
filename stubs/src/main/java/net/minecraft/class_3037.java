// Stand-in for Minecraft's FeatureConfig (class_3037); not the game's code.
package net.minecraft;

/** A feature's settings. */
public interface class_3037 {
    class_3111 field_13603 = class_3111.INSTANCE;
}
