// Stand-in for Minecraft's PlayerAbilities (class_1656); not the game's code.
package net.minecraft;

public class class_1656 {
    /** Creative mode. */
    public boolean field_7477;
}
