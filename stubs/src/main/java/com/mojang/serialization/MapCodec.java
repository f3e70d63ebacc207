// Stand-in for DataFixerUpper's MapCodec; not DataFixerUpper's code.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** Writes a value as entries of a map and reads it back from them. */
public abstract class MapCodec<A> {
    public abstract void encode(A value, Map<String, Object> into);

    public abstract A decode(Map<String, Object> from);

    public static <A> MapCodec<A> of(BiConsumer<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, Map<String, Object> into) {
                encoder.accept(value, into);
            }

            public A decode(Map<String, Object> from) {
                return decoder.apply(from);
            }
        };
    }

    /** This codec as one field of a record whose value the getter reads. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    /** The map as a codec's data. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return Codec.of(value -> {
            Map<String, Object> map = new LinkedHashMap<>();
            self.encode(value, map);
            return map;
        }, data -> {
            // Data that is not a map throws here, where DataFixerUpper gives an error result.
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) data;
            return self.decode(map);
        });
    }
}
