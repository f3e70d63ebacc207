// Stand-in for Minecraft's HeightRangePlacementModifier (class_6795); not the game's code.
package net.minecraft;

/** Picks a height between two anchors; shape is "uniform" or "trapezoid". */
public class class_6795 extends class_6797 {
    /**
     * Keeps the shape as a name, where Minecraft's modifier holds a height provider.
     */
    public final String shape;
    public final class_5843 minInclusive;
    public final class_5843 maxInclusive;

    private class_6795(String shape, class_5843 minInclusive, class_5843 maxInclusive) {
        this.shape = shape;
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static class_6795 method_39634(class_5843 minInclusive, class_5843 maxInclusive) {
        return new class_6795("uniform", minInclusive, maxInclusive);
    }

    public static class_6795 method_39637(class_5843 minInclusive, class_5843 maxInclusive) {
        return new class_6795("trapezoid", minInclusive, maxInclusive);
    }
}
