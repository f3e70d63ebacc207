// Stand-in for Minecraft's WorldView (class_4538); not the game's code.
package net.minecraft;

/** A readable world: side, height limits, light, registries. */
public interface class_4538 extends class_1922 {
    boolean method_8608();

    int method_31607();

    int method_22339(class_2338 pos);

    class_5455 method_30349();

    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }
}
