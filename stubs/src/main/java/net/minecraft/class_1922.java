// Stand-in for Minecraft's BlockView (class_1922); not the game's code.
package net.minecraft;

/** Read access to block and fluid states by position. */
public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_3610 method_8316(class_2338 pos);

    /** Raycast along the context's segment. */
    class_3965 method_17742(class_3959 context);
}
