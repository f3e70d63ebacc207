// Stand-in for Minecraft's BlockStateProvider (class_4651); not the game's code.
package net.minecraft;

/** Gives the state a feature places; this one always gives one state. */
public class class_4651 {
    public final class_2680 state;

    private class_4651(class_2680 state) {
        this.state = state;
    }

    public static class_4651 method_38432(class_2248 block) {
        return new class_4651(block.method_9564());
    }

    public class_2680 method_23455(class_5819 random, class_2338 pos) {
        return state;
    }
}
