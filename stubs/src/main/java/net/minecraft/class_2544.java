// Stand-in for Minecraft's WallBlock (class_2544); not the game's code.
package net.minecraft;

/** A WallBlock; the stand-in gives it no shape states, so it acts as a plain block. */
public class class_2544 extends class_2248 {
    public class_2544(class_4970.class_2251 settings) {
        super(settings);
    }
}
