// Stand-in for Minecraft's ReadView (class_11368); not the game's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** A plain map-backed load view, reading what a {@link class_11372} wrote. */
public class class_11368 {
    public final Map<String, Object> data;

    public class_11368(Map<String, Object> data) { this.data = new LinkedHashMap<>(data); }

    public class_11368(class_11372 written) { this(written.data); }

    public short method_71432(String key, short fallback) {
        return data.get(key) instanceof Number n ? n.shortValue() : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        // Ignores the codec and returns the stored object with an unchecked cast; Minecraft
        // decodes the stored data with the codec.
        return Optional.ofNullable((T) data.get(key));
    }

    public Optional<String> getString(String key) {
        return data.get(key) instanceof String s ? Optional.of(s) : Optional.empty();
    }

    public double getDouble(String key, double fallback) {
        return data.get(key) instanceof Number n ? n.doubleValue() : fallback;
    }
}
