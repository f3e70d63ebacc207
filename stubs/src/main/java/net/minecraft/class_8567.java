// Stand-in for Minecraft's LootWorldContext (class_8567); not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Loot context of a server world; its builder holds the world and the parameters a drop was asked with. */
public class class_8567 {
    public static class class_8568 {
        public final class_3218 world;
        public final Map<class_169<?>, Object> parameters = new LinkedHashMap<>();

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }
    }
}
