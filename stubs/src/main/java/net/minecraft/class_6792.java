// Stand-in for Minecraft's BiomePlacementModifier (class_6792); not the game's code.
package net.minecraft;

/** Keeps a position only where the biome has this feature. */
public class class_6792 extends class_6797 {
    public static class_6792 method_39614() {
        return new class_6792();
    }
}
