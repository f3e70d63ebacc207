// Stand-in for Minecraft's IntProvider (class_6017); not the game's code.
package net.minecraft;

/** Gives an int for a random. */
public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);
}
