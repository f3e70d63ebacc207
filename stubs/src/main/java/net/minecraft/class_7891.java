// Stand-in for Minecraft's Registerable (class_7891); not the game's code.
package net.minecraft;

/** What a registry bootstrap writes its entries into. */
public interface class_7891<T> {
    class_6880.class_6883<T> method_46838(class_5321<T> key, T value);

    <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryKey);

    /** Writes into the registry; other registries are looked up in the given lookup. */
    static <T> class_7891<T> of(class_2378<T> registry, class_7225.class_7874 lookup) {
        return new class_7891<>() {
            public class_6880.class_6883<T> method_46838(class_5321<T> key, T value) {
                return class_2378.method_47985(registry, key.method_29177(), value);
            }

            /** Entries not registered yet come back as references that registering binds. */
            public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryKey) {
                class_7871<S> found = lookup.<S>method_46759(registryKey)
                        .orElseThrow(() -> new IllegalStateException("Missing registry " + registryKey));
                if (!(found instanceof class_2378<S> other)) {
                    return found;
                }
                return new class_7871<>() {
                    public java.util.Optional<class_6880.class_6883<S>> method_46746(class_5321<S> key) {
                        return java.util.Optional.of(other.lazyReference(key));
                    }

                    public class_6885.class_6888<S> method_46735(class_6862<S> tag) {
                        return other.method_46735(tag);
                    }
                };
            }
        };
    }
}
