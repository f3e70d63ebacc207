// Stand-in for Minecraft's StateManager (class_2689); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every state of one owner: one per combination of its properties' values. */
public class class_2689<O, S> {
    private final List<S> states;

    private class_2689(List<S> states) {
        this.states = states;
    }

    /** The first state: every property at its first value. */
    public S method_11664() {
        return states.get(0);
    }

    /** Makes one state from its owner, its values and the shared table of all states by values. */
    @FunctionalInterface
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, S> table);
    }

    /** Collects the properties an owner's states have. */
    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Only a repeated name is rejected; the game also rejects names outside [a-z0-9_] and
         * properties with fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                for (class_2769<?> known : properties) {
                    if (known.method_11899().equals(property.method_11899())) {
                        throw new IllegalArgumentException(owner + " has property " + property.method_11899() + " twice");
                    }
                }
                properties.add(property);
            }
            return this;
        }

        /** Builds all states (the cartesian product of the values, in property order). */
        public class_2689<O, S> method_11668(Factory<O, S> factory) {
            List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (class_2769<?> property : properties) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                    for (Comparable<?> value : property.method_11898()) {
                        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(combo);
                        copy.put(property, value);
                        next.add(copy);
                    }
                }
                combos = next;
            }
            Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                S state = factory.create(owner, java.util.Collections.unmodifiableMap(combo), table);
                table.put(combo, state);
                states.add(state);
            }
            return new class_2689<>(List.copyOf(states));
        }
    }
}
