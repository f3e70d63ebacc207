// Stand-in for Minecraft's GenerationSettings (class_5485); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** A biome's placed features per step, in the order added. */
public class class_5485 {
    public final Map<class_2893.class_2895, List<class_6880<class_6796>>> features;

    private class_5485(Map<class_2893.class_2895, List<class_6880<class_6796>>> features) {
        this.features = Collections.unmodifiableMap(features);
    }

    /** Builds the settings by key, resolving keys through the registry lookups it was given. */
    public static class class_5495 {
        final class_7871<class_6796> placedFeatures;
        /**
         * Unlike the game's generation settings, which also hold carvers, this stub builds
         * features only and never reads the carver lookup it keeps.
         */
        private final class_7871<class_2922<?>> configuredCarvers;
        private final Map<class_2893.class_2895, List<class_6880<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);

        public class_5495(class_7871<class_6796> placedFeatures, class_7871<class_2922<?>> configuredCarvers) {
            this.placedFeatures = placedFeatures;
            this.configuredCarvers = configuredCarvers;
        }

        public class_5495 method_30992(class_2893.class_2895 step, class_5321<class_6796> key) {
            return add(step, placedFeatures.method_46747(key));
        }

        class_5495 add(class_2893.class_2895 step, class_6880<class_6796> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public class_5485 method_46671() {
            Map<class_2893.class_2895, List<class_6880<class_6796>>> copy = new EnumMap<>(class_2893.class_2895.class);
            features.forEach((step, list) -> copy.put(step, List.copyOf(list)));
            return new class_5485(copy);
        }
    }
}
