// Stand-in for Minecraft's DataTracker (class_2945); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Holds an entity's tracked values, one per registered {@link class_2940}. */
public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<Integer, Object> values;

    private class_2945(Map<Integer, Object> values) { this.values = values; }

    /**
     * Ids come from one global counter and the owner is ignored, unlike the game, which numbers
     * slots per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        return new class_2940<>(NEXT_ID.getAndIncrement(), handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data.id())) throw new IllegalArgumentException("Data " + data + " was not added to this tracker");
        return (T) values.get(data.id());
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data.id())) throw new IllegalArgumentException("Data " + data + " was not added to this tracker");
        values.put(data.id(), value);
    }

    public static class class_9222 {
        private final Map<Integer, Object> values = new HashMap<>();

        public class_9222(Object owner) {
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data.id(), value);
            return this;
        }

        public class_2945 method_56911() { return new class_2945(values); }
    }
}
