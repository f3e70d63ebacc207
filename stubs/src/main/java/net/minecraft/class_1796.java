// Stand-in for Minecraft's ItemCooldownManager (class_1796); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Per-item cooldowns in ticks, counted down by the player's tick. */
public class class_1796 {
    /**
     * Keyed by item here; the game keys cooldowns by cooldown group.
     */
    public final Map<class_1792, Integer> remaining = new HashMap<>();

    public boolean method_7904(class_1799 stack) {
        return remaining.getOrDefault(stack.method_7909(), 0) > 0;
    }

    public void method_62835(class_1799 stack, int ticks) {
        if (ticks > 0) remaining.put(stack.method_7909(), ticks);
        else remaining.remove(stack.method_7909());
    }

    /** One tick passes. */
    public void method_7903() {
        remaining.replaceAll((item, t) -> t - 1);
        remaining.values().removeIf(t -> t <= 0);
    }
}
