// Stand-in for Minecraft's RegistryEntryList (class_6885); not the game's code.
package net.minecraft;

import java.util.List;

/** A list of registry entries. */
public interface class_6885<T> {
    List<class_6880<T>> entries();

    /** The entries bound to a tag, read from the registry each time. */
    final class class_6888<T> implements class_6885<T> {
        private final class_2378<T> registry;
        private final class_6862<T> tag;

        class_6888(class_2378<T> registry, class_6862<T> tag) {
            this.registry = registry;
            this.tag = tag;
        }

        @Override
        public List<class_6880<T>> entries() {
            return List.copyOf(registry.tagEntries(tag));
        }
    }
}
