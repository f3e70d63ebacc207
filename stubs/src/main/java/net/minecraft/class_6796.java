// Stand-in for Minecraft's PlacedFeature (class_6796); not the game's code.
package net.minecraft;

import java.util.List;

/** A configured feature (comp_334) with its placement modifiers in order (comp_335). */
public record class_6796(class_6880<class_2975<?, ?>> comp_334, List<class_6797> comp_335) {
}
