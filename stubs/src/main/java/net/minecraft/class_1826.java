// Stand-in for Minecraft's SpawnEggItem (class_1826); not the game's code.
package net.minecraft;

/** A spawn egg; the entity type it spawns is the one its settings bound (component field_49609). */
public class class_1826 extends class_1792 {
    public class_1826(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1299<?> entityType() {
        return (class_1299<?>) components().get(class_9334.field_49609);
    }
}
