// Stand-in for Minecraft's Fluid (class_3611); not the game's code.
package net.minecraft;

/** A fluid kind (empty, water, lava; still or flowing) and the states it can be in. */
public class class_3611 {
    private final String name;
    private final int tickRate;
    private class_3611 stillForm;
    private class_3611 flowingForm;

    class_3611(String name, int tickRate) {
        this.name = name;
        this.tickRate = tickRate;
    }

    static void pair(class_3611 still, class_3611 flowing) {
        still.stillForm = flowing.stillForm = still;
        still.flowingForm = flowing.flowingForm = flowing;
    }

    /** Ticks between this fluid's scheduled ticks. */
    public int method_15789(class_4538 world) {
        return tickRate;
    }

    /** The still (source) state, level 8. */
    public class_3610 method_15729(boolean falling) {
        return new class_3610(stillForm, 8, falling);
    }

    /** A flowing state of the given level (1..8). */
    public class_3610 method_15728(int level, boolean falling) {
        // Any level is taken here; the game throws for levels outside 1..8.
        return new class_3610(flowingForm, level, falling);
    }

    /** The state of this fluid as it stands: level 8 when still, 0 for the empty fluid. */
    public class_3610 method_15785() {
        return new class_3610(this, stillForm == null ? 0 : 8, false);
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
