// Stand-in for Minecraft's FluidState (class_3610); not the game's code.
package net.minecraft;

/** A fluid in a cell: which fluid, its level (8 = full) and whether it is falling. */
public final class class_3610 {
    private final class_3611 fluid;
    private final int level;
    private final boolean falling;

    class_3610(class_3611 fluid, int level, boolean falling) {
        this.fluid = fluid;
        this.level = level;
        this.falling = falling;
    }

    public class_3611 method_15772() {
        return fluid;
    }

    public int method_15761() {
        return level;
    }

    public boolean method_39360(class_3611 fluid) {
        return this.fluid == fluid;
    }

    /**
     * Equal by value, as each call builds a new state; the game shares one instance per state.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof class_3610 other && other.fluid == fluid && other.level == level && other.falling == falling;
    }

    @Override
    public int hashCode() {
        return fluid.hashCode() * 31 + level * 2 + (falling ? 1 : 0);
    }

    @Override
    public String toString() {
        return fluid + "[level=" + level + (falling ? ",falling" : "") + "]";
    }
}
