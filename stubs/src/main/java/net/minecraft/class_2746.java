// Stand-in for Minecraft's BooleanProperty (class_2746); not the game's code.
package net.minecraft;

import java.util.List;

/** A property with the values false and true. */
public final class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) {
        super(name, List.of(false, true));
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
