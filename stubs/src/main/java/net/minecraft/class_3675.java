// Stand-in for Minecraft's InputUtil (class_3675); not the game's code.
package net.minecraft;

public class class_3675 {
    /** Kind of input a key code belongs to. */
    public enum class_307 {
        field_1668
    }

    /** Display name of a key: a printable keyboard key shows its character, others a translation key. */
    static class_2561 keyName(class_307 type, int code) {
        if (type == class_307.field_1668 && code > 32 && code < 127) {
            return class_2561.method_43470(String.valueOf((char) code));
        }
        return class_2561.method_43471(code == 32 ? "key.keyboard.space" : "key.keyboard.unknown");
    }
}
