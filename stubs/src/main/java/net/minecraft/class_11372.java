// Stand-in for Minecraft's WriteView (class_11372); not the game's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;

/** A plain map-backed save view: each key holds the value written under it. */
public class class_11372 {
    public final Map<String, Object> data = new LinkedHashMap<>();

    public void method_71471(String key, short value) { data.put(key, value); }

    public void method_71464(String key, float value) { data.put(key, value); }

    /** Stores a value that a codec would write; the stand-in keeps the value itself. */
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        if (value != null) data.put(key, value);
    }

    public void putString(String key, String value) { data.put(key, value); }

    public void putDouble(String key, double value) { data.put(key, value); }
}
