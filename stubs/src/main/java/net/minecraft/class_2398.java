// Stand-in for Minecraft's ParticleTypes (class_2398); not the game's code.
package net.minecraft;

/** The vanilla particle types the mod names, registered under their minecraft: ids. */
public class class_2398 {
    public static final class_2400 field_11203 = register("cloud");
    public static final class_2400 field_11251 = register("smoke");

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", name), new class_2400(false));
    }
}
