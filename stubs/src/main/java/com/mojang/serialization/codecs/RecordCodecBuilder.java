// Stand-in for DataFixerUpper's RecordCodecBuilder; not DataFixerUpper's code.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/** One field of a record O: the field's codec and the getter that reads it from O. */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    /** A map codec for O from its fields, grouped and applied to O's constructor. */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> whole = builder.apply(new Instance<>());
        return whole.codec;
    }

    private void write(O record, java.util.Map<String, Object> into) {
        codec.encode(getter.apply(record), into);
    }

    private static <O> RecordCodecBuilder<O, O> whole(MapCodec<O> codec) {
        return new RecordCodecBuilder<>(codec, Function.identity());
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    /** Groups fields for building O. */
    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }

        /**
         * Grouping stops at three fields in this stub, whereas DataFixerUpper's Instance.group
         * accepts up to sixteen.
         */
        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
            // The instance argument is ignored here. A missing key makes decoding throw from
            // fieldOf, unlike DataFixerUpper, where a missing field gives an error DataResult
            // instead of an exception.
            return whole(MapCodec.of(f1::write, map -> constructor.apply(f1.codec.decode(map))));
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return whole(MapCodec.of((value, map) -> {
                f1.write(value, map);
                f2.write(value, map);
            }, map -> constructor.apply(f1.codec.decode(map), f2.codec.decode(map))));
        }
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            return whole(MapCodec.of((value, map) -> {
                f1.write(value, map);
                f2.write(value, map);
                f3.write(value, map);
            }, map -> constructor.apply(f1.codec.decode(map), f2.codec.decode(map), f3.codec.decode(map))));
        }
    }
}
