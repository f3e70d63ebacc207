// Stand-in for Minecraft's Property (class_2769); not the game's code.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/** A named block-state property with a fixed list of values. */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String method_11899() {
        return name;
    }

    public List<T> method_11898() {
        return values;
    }

    /** The text form of a value (as in "facing=up"). */
    public String method_11901(T value) {
        return String.valueOf(value).toLowerCase(java.util.Locale.ROOT);
    }

    /** The value written as the given text, if this property has it. */
    public Optional<T> method_11900(String text) {
        return values.stream().filter(v -> method_11901(v).equals(text)).findFirst();
    }

    @Override
    public String toString() {
        return name + values;
    }
}
