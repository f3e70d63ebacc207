// Stand-in for Minecraft's GameOptions (class_315); not the game's code.
package net.minecraft;

/** The movement key bindings, on their usual keys (W, S, A, D, space). */
public class class_315 {
    public final class_304 field_1894 = key("key.forward", 87);
    public final class_304 field_1881 = key("key.back", 83);
    public final class_304 field_1913 = key("key.left", 65);
    public final class_304 field_1849 = key("key.right", 68);
    public final class_304 field_1903 = key("key.jump", 32);

    private static class_304 key(String translationKey, int code) {
        return new class_304(translationKey, class_3675.class_307.field_1668, code, class_304.class_11900.field_62555);
    }
}
