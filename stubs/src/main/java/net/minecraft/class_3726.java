// Stand-in for Minecraft's ShapeContext (class_3726); not the game's code.
package net.minecraft;

/** Who asks for a shape; the stand-in has only the context of no entity. */
public interface class_3726 {
    class_3726 ABSENT = new class_3726() {
    };

    static class_3726 method_16194() {
        return ABSENT;
    }
}
