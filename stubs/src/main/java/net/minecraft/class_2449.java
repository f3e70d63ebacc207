// Stand-in for Minecraft's RedstoneOreBlock (class_2449); not the game's code.
package net.minecraft;

/** Redstone ore; the stand-in keeps no lit state, so it acts as a plain block. */
public class class_2449 extends class_2248 {
    public class_2449(class_4970.class_2251 settings) {
        super(settings);
    }
}
