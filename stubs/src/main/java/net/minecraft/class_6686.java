// Stand-in for Minecraft's MaterialRules (class_6686); not the game's code.
package net.minecraft;

import java.util.List;

/** Surface rules, kept as the tree they were built into. */
public class class_6686 {
    /** The surface floor (stone depth 0 from above). */
    public static final class_6693 field_35222 = new StoneDepth(false, false);
    /** The ceiling, including surface depth. */
    public static final class_6693 field_35224 = new StoneDepth(true, true);

    public static class_6708 method_39047(class_2680 state) {
        return new BlockRule(state);
    }

    public static class_6708 method_39049(class_6693 condition, class_6708 thenRun) {
        return new ConditionRule(condition, thenRun);
    }

    public static class_6708 method_39050(class_6708... rules) {
        // An empty sequence is accepted here; Minecraft throws.
        return new SequenceRule(List.of(rules));
    }

    @SafeVarargs
    public static class_6693 method_39055(class_5321<class_1959>... biomes) {
        return new BiomeCondition(List.of(biomes));
    }

    public static class_6693 method_39051(class_5843 anchor, int surfaceDepthMultiplier) {
        return new AboveY(anchor, surfaceDepthMultiplier, false);
    }

    public static class_6693 method_39472(String randomName, class_5843 trueAtAndBelow, class_5843 falseAtAndAbove) {
        return new VerticalGradient(randomName, trueAtAndBelow, falseAtAndAbove);
    }

    /** A rule picking a block state (or none) for a position. */
    public interface class_6708 {
    }

    /** A condition a rule tests. */
    public interface class_6693 {
    }

    public record BlockRule(class_2680 state) implements class_6708 {
    }

    public record ConditionRule(class_6693 condition, class_6708 thenRun) implements class_6708 {
    }

    /** Tries its rules in order. */
    public record SequenceRule(List<class_6708> sequence) implements class_6708 {
    }

    public record BiomeCondition(List<class_5321<class_1959>> biomes) implements class_6693 {
    }

    public record StoneDepth(boolean ceiling, boolean addSurfaceDepth) implements class_6693 {
    }

    public record AboveY(class_5843 anchor, int surfaceDepthMultiplier, boolean addStoneDepth) implements class_6693 {
    }

    public record VerticalGradient(String randomName, class_5843 trueAtAndBelow, class_5843 falseAtAndAbove) implements class_6693 {
    }
}
