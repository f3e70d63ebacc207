// Stand-in for Minecraft's FenceBlock (class_2354); not the game's code.
package net.minecraft;

/** A FenceBlock; the stand-in gives it no shape states, so it acts as a plain block. */
public class class_2354 extends class_2248 {
    public class_2354(class_4970.class_2251 settings) {
        super(settings);
    }
}
