// Stand-in for DataFixerUpper's Pair; not DataFixerUpper's code.
package com.mojang.datafixers.util;

/** Two values. */
public record Pair<F, S>(F first, S second) {
    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<>(first, second);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
