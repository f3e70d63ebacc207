// Stand-in for Minecraft's ScreenHandlerContext (class_3914); not the game's code.
package net.minecraft;

/** Where a screen handler was opened (a world and position); the plain one is nowhere. */
public interface class_3914 {
    class_3914 field_17304 = new class_3914() {
    };
}
