// Stand-in for Minecraft's PiglinBruteEntity (class_5419); not the game's code.
package net.minecraft;

public class class_5419 extends class_1588 {
    public class_5419(class_1299<? extends class_5419> type, class_1937 world) {
        super(type, world);
    }
}
