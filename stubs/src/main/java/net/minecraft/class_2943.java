// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943); not the game's code.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Integer> field_13327 = new class_2941<>("integer");
    public static final class_2941<Float> field_13320 = new class_2941<>("float");
    public static final class_2941<Boolean> field_13323 = new class_2941<>("boolean");
    public static final class_2941<class_2680> field_13312 = new class_2941<>("block_state");

    private class_2943() {
    }
}
