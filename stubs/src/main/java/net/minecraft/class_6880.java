// Stand-in for Minecraft's RegistryEntry (class_6880); not the game's code.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/** A holder of a value: a registry reference (with key and tags) or a direct value. */
public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    Optional<class_5321<T>> method_40230();

    /** The key's id as "namespace:path", or "[unregistered ...]" for a direct value. */
    default String method_55840() {
        return method_40230().map(k -> k.method_29177().toString()).orElse("[unregistered " + comp_349() + "]");
    }

    /** A direct holder of a value that lives in no registry. */
    static <T> class_6880<T> method_40223(T value) {
        return new class_6880<>() {
            public T comp_349() {
                return value;
            }

            public boolean method_40220(class_6862<T> tag) {
                return false;
            }

            public Optional<class_5321<T>> method_40230() {
                return Optional.empty();
            }

            public String toString() {
                return "Direct{" + value + "}";
            }
        };
    }

    /**
     * An entry of a registry: its key, value and the tags bound to it. A reference handed out by a
     * bootstrap lookup before its entry is registered has no value until then.
     */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private T value;
        final Set<class_6862<T>> tags = new HashSet<>();

        class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() {
            return key;
        }

        void bind(T value) {
            this.value = value;
        }

        @Override
        public T comp_349() {
            // An unbound reference gives null here, unlike Minecraft, which throws
            // IllegalStateException.
            return value;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
