// Stand-in for Fabric API's HudElementRegistry; not Fabric's code.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** HUD elements in drawing order: addFirst puts one before all others, addLast after all others. */
public final class HudElementRegistry {
    public record Entry(class_2960 id, HudElement element) {
    }

    private static final List<Entry> ELEMENTS = new ArrayList<>();

    private HudElementRegistry() {
    }

    public static void addFirst(class_2960 id, HudElement element) {
        ELEMENTS.add(0, new Entry(id, element));
    }

    public static void addLast(class_2960 id, HudElement element) {
        ELEMENTS.add(new Entry(id, element));
    }

    public static List<Entry> entries() {
        return List.copyOf(ELEMENTS);
    }

    /** Engine entry point: draws every element in order. */
    public static void render(class_332 context, class_9779 tickCounter) {
        for (Entry entry : List.copyOf(ELEMENTS)) {
            entry.element().render(context, tickCounter);
        }
    }
}
