// Stand-in for Minecraft's RuleTest (class_3825); not the game's code.
package net.minecraft;

/** Decides whether a block state may be replaced. */
public abstract class class_3825 {
    public abstract boolean method_16768(class_2680 state, class_5819 random);
}
