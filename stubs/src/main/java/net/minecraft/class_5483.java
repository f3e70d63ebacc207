// Stand-in for Minecraft's SpawnSettings (class_5483); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A biome's weighted spawn entries per spawn group, in the order added. */
public class class_5483 {
    public final Map<class_1311, List<Weighted>> spawners;

    private class_5483(Map<class_1311, List<Weighted>> spawners) {
        this.spawners = spawners;
    }

    /** A spawn entry with its weight. */
    public record Weighted(int weight, class_1964 entry) {
    }

    /** An entity type spawning in groups of minGroupSize..maxGroupSize. */
    public record class_1964(class_1299<?> type, int minGroupSize, int maxGroupSize) {
    }

    public static class class_5496 {
        private final Map<class_1311, List<Weighted>> spawners = new LinkedHashMap<>();

        public class_5496 method_31011(class_1311 group, int weight, class_1964 entry) {
            spawners.computeIfAbsent(group, g -> new ArrayList<>()).add(new Weighted(weight, entry));
            return this;
        }

        public class_5483 method_31007() {
            Map<class_1311, List<Weighted>> copy = new LinkedHashMap<>();
            // Only groups given an entry get a key, unlike Minecraft, which has every spawn group.
            spawners.forEach((group, list) -> copy.put(group, List.copyOf(list)));
            return new class_5483(copy);
        }
    }
}
