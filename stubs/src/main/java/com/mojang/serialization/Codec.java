// Stand-in for DataFixerUpper's Codec; not DataFixerUpper's code.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Turns a value into plain data (numbers, strings, maps of them) and back. The stand-in has one
 * data form instead of DataFixerUpper's pluggable ones.
 */
public interface Codec<A> {
    Codec<Integer> INT = of(v -> v, data -> ((Number) data).intValue());
    Codec<Float> FLOAT = of(v -> v, data -> ((Number) data).floatValue());
    Codec<String> STRING = of(v -> v, data -> (String) data);

    Object encode(A value);

    A decode(Object data);

    /** A codec from an encoder and a decoder. */
    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            public Object encode(A value) {
                return encoder.apply(value);
            }

            public A decode(Object data) {
                return decoder.apply(data);
            }
        };
    }

    /** This codec seen through a two-way mapping. */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(value -> self.encode(from.apply(value)), data -> to.apply(self.decode(data)));
    }

    /** Writes an empty map; reading gives the value. */
    static <A> Codec<A> unit(A value) {
        return unit(() -> value);
    }

    /** Writes an empty map; reading gives what the supplier makes. */
    static <A> Codec<A> unit(Supplier<A> supplier) {
        return of(v -> java.util.Map.of(), data -> supplier.get());
    }

    /** This value as the field of that name in a map. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return MapCodec.of((value, map) -> map.put(name, self.encode(value)), map -> {
            if (!map.containsKey(name)) {
                // A missing key throws here, where DataFixerUpper gives an error result.
                throw new IllegalArgumentException("No key " + name + " in " + map);
            }
            return self.decode(map.get(name));
        });
    }
}
