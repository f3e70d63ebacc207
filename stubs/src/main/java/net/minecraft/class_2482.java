// Stand-in for Minecraft's SlabBlock (class_2482); not the game's code.
package net.minecraft;

/** A SlabBlock; the stand-in gives it no shape states, so it acts as a plain block. */
public class class_2482 extends class_2248 {
    public class_2482(class_4970.class_2251 settings) {
        super(settings);
    }
}
