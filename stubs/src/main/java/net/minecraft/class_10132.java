// Stand-in for Minecraft's ApplyEffectsConsumeEffect (class_10132); not the game's code.
package net.minecraft;

import java.util.List;

/** Consume effect that applies status effects to the consumer. */
public record class_10132(List<class_1293> effects) {
    public class_10132(class_1293 effect) {
        this(List.of(effect));
    }
}
