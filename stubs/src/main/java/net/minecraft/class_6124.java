// Stand-in for Minecraft's UniformHeightProvider (class_6124); not the game's code.
package net.minecraft;

/** A height picked evenly between two anchors. */
public record class_6124(class_5843 minInclusive, class_5843 maxInclusive) {
    public static class_6124 method_35396(class_5843 minInclusive, class_5843 maxInclusive) {
        return new class_6124(minInclusive, maxInclusive);
    }
}
