// Stand-in for Minecraft's StringHelper (class_3544); not the game's code.
package net.minecraft;

public final class class_3544 {
    private class_3544() {
    }

    public static boolean method_57181(String s) {
        return s == null || s.isBlank();
    }
}
