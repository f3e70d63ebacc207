// Stand-in for Minecraft's ToggleableFeature (class_7695); not the game's code.
package net.minecraft;

public interface class_7695 {
    /** Whether this is on under the enabled feature set. */
    boolean method_45382(class_7699 enabledFeatures);
}
