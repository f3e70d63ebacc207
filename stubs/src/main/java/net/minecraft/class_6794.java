// Stand-in for Minecraft's EnvironmentScanPlacementModifier (class_6794); not the game's code.
package net.minecraft;

/** Scans from a position along a direction for a target, through allowed cells, up to maxSteps. */
public class class_6794 extends class_6797 {
    public final class_2350 direction;
    public final class_6646 target;
    public final class_6646 allowed;
    public final int maxSteps;

    private class_6794(class_2350 direction, class_6646 target, class_6646 allowed, int maxSteps) {
        this.direction = direction;
        this.target = target;
        this.allowed = allowed;
        this.maxSteps = maxSteps;
    }

    public static class_6794 method_39629(class_2350 direction, class_6646 target, class_6646 allowed, int maxSteps) {
        return new class_6794(direction, target, allowed, maxSteps);
    }
}
