// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304); not the game's code.
package net.minecraft;

import java.util.Map;

/** Enchantment levels of a stack, keyed by enchantment id. */
public record class_9304(Map<class_2960, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public class_9304 {
        levels = Map.copyOf(levels);
    }
}
