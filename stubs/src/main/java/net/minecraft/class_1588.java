// Stand-in for Minecraft's HostileEntity (class_1588); not the game's code.
package net.minecraft;

public class class_1588 extends class_1308 {
    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    /** The hostile base: the living attributes. */
    public static class_5132.class_5133 method_26918() {
        // Lacks the follow range and attack damage that the game's hostile attributes add.
        return class_1309.method_26827();
    }
}
