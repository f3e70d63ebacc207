// Stand-in for Minecraft's RegistryEntryLookup (class_7871); not the game's code.
package net.minecraft;

import java.util.Optional;

/** Finds a registry's entries by key and by tag. */
public interface class_7871<T> {
    Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);

    class_6885.class_6888<T> method_46735(class_6862<T> tag);

    default class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing registry entry " + key));
    }
}
