// Stand-in for Minecraft's TagMatchRuleTest (class_3798); not the game's code.
package net.minecraft;

/** Matches states whose block is in the tag. */
public class class_3798 extends class_3825 {
    public final class_6862<class_2248> tag;

    public class_3798(class_6862<class_2248> tag) {
        this.tag = tag;
    }

    @Override
    public boolean method_16768(class_2680 state, class_5819 random) {
        return state.method_26164(tag);
    }
}
