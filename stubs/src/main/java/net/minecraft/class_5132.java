// Stand-in for Minecraft's DefaultAttributeContainer (class_5132); not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** The base attribute values an entity type starts with. */
public class class_5132 {
    public final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) { this.baseValues = Map.copyOf(baseValues); }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            values.put(attribute, attribute.comp_349().defaultValue());
            return this;
        }

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() { return new class_5132(values); }
    }
}
