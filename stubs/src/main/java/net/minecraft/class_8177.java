// Stand-in for Minecraft's BlockSetType (class_8177); not the game's code.
package net.minecraft;

/** A named set of door/trapdoor/button traits: whether a hand opens it, and its sounds. */
public record class_8177(String name, boolean canOpenByHand, class_2498 soundType) {
    public static final class_8177 field_42823 = new class_8177("oak", true, class_2498.field_11547);
}
