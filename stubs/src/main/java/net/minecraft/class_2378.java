// Stand-in for Minecraft's Registry (class_2378); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/** Entries by id, by key and by value, in registration order, with tags bound to them. */
public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_6880.class_6883<T>>> tags = new HashMap<>();
    /** References handed out for keys not registered yet; registering the key binds them. */
    private final Map<class_2960, class_6880.class_6883<T>> unbound = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        method_47985(registry, id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        method_47985(registry, key.method_29177(), entry);
        return entry;
    }

    /** Adds the entry; an id or a value registered twice fails. */
    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        // Unlike the game's registry, this stub never freezes, so entries can still be added after
        // startup.
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in " + registry);
        }
        if (registry.byValue.containsKey(entry)) {
            throw new IllegalStateException("Value registered twice in " + registry + ": " + entry);
        }
        class_6880.class_6883<T> reference = registry.unbound.remove(id);
        if (reference == null) {
            reference = new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), entry);
        } else {
            reference.bind(entry);
        }
        registry.byId.put(id, reference);
        registry.byValue.put(entry, reference);
        return reference;
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.comp_349();
    }

    public T method_29107(class_5321<T> key) {
        return key.method_41185().equals(this.key.method_29177()) ? method_10223(key.method_29177()) : null;
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference == null ? null : reference.method_40237().method_29177();
    }

    /** The entry of a registered value, or a direct holder when it is not registered. */
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference != null ? reference : class_6880.method_40223(value);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return key.method_41185().equals(this.key.method_29177()) ? Optional.ofNullable(byId.get(key.method_29177())) : Optional.empty();
    }

    @Override
    public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
        return new class_6885.class_6888<>(this, tag);
    }

    @Override
    public Stream<class_6880.class_6883<T>> method_42017() {
        return new ArrayList<>(byId.values()).stream();
    }

    /** Binds a tag to exactly these entries (replacing what it held); each entry then answers isIn for it. */
    public void bindTag(class_6862<T> tag, List<T> entries) {
        List<class_6880.class_6883<T>> old = tags.remove(tag);
        if (old != null) {
            old.forEach(reference -> reference.tags.remove(tag));
        }
        List<class_6880.class_6883<T>> bound = new ArrayList<>();
        for (T entry : entries) {
            class_6880.class_6883<T> reference = byValue.get(entry);
            if (reference == null) {
                throw new IllegalArgumentException("Not registered in " + this + ": " + entry);
            }
            reference.tags.add(tag);
            bound.add(reference);
        }
        tags.put(tag, bound);
    }

    /** The reference for the key, bound later if its entry is not registered yet (as bootstraps see it). */
    class_6880.class_6883<T> lazyReference(class_5321<T> key) {
        class_6880.class_6883<T> reference = byId.get(key.method_29177());
        return reference != null ? reference : unbound.computeIfAbsent(key.method_29177(), id -> new class_6880.class_6883<>(key, null));
    }

    List<class_6880.class_6883<T>> tagEntries(class_6862<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
