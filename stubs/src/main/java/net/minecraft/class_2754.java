// Stand-in for Minecraft's EnumProperty (class_2754); not the game's code.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

/** A property whose values are constants of an enum (all, or the listed ones). */
public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    private class_2754(String name, List<T> values) {
        super(name, values);
    }

    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, Arrays.asList(type.getEnumConstants()));
    }

    /**
     * Lowercased constant name; the game uses the enum's asString instead.
     */
    @Override
    public String method_11901(T value) {
        return value.name().toLowerCase(java.util.Locale.ROOT);
    }
}
