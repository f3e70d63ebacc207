// Stand-in for Minecraft's StairsBlock (class_2510); not the game's code.
package net.minecraft;

/** Stairs made from a base block's state; the stand-in keeps the base state and no shape states. */
public class class_2510 extends class_2248 {
    protected final class_2680 baseBlockState;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
    }
}
