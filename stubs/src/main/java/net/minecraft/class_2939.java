// Stand-in for Minecraft's Carver (class_2939); not the game's code.
package net.minecraft;

/** A cave carver; configure binds it to a config. */
public class class_2939<C> {
    public static final class_2939<class_6108> field_29060 = new class_2939<>();

    public class_2922<C> method_28614(C config) {
        return new class_2922<>(this, config);
    }
}
