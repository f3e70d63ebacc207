// Stand-in for Minecraft's Property (class_3915); not the game's code.
package net.minecraft;

/** An int a screen handler keeps in step with its screen. */
public class class_3915 {
    private int value;

    public int method_17407() {
        return value;
    }

    public void method_17404(int value) {
        this.value = value;
    }
}
