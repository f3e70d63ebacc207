// Stand-in for Minecraft's GameRules (class_1928); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A world's game-rule set: each rule has a default until a value is set. */
public class class_1928 {
    /** TNT (and the mod's sodium bomb) explodes when primed. */
    public static final Key<Boolean> field_58052 = new Key<>("tnt_explodes", true);

    private final Map<Key<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_76185(Key<T> rule) {
        return values.containsKey(rule) ? (T) values.get(rule) : rule.defaultValue();
    }

    public <T> void set(Key<T> rule, T value) {
        values.put(rule, value);
    }

    /** A game rule's name and default value. */
    public record Key<T>(String name, T defaultValue) {
    }
}
