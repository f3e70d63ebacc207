// Stand-in for Minecraft's IntProperty (class_2758); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A property with the integers min..max. */
public final class class_2758 extends class_2769<Integer> {
    private class_2758(String name, List<Integer> values) {
        super(name, values);
    }

    /**
     * No range check here; the game throws when min < 0 or max <= min.
     */
    public static class_2758 method_11867(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        return new class_2758(name, values);
    }
}
