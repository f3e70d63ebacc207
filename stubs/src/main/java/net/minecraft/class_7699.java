// Stand-in for Minecraft's FeatureSet (class_7699); not the game's code.
package net.minecraft;

import java.util.Set;

/** A set of enabled feature flags, by name. */
public record class_7699(Set<String> flags) {
    public static class_7699 of(String... flags) {
        return new class_7699(Set.of(flags));
    }

}
