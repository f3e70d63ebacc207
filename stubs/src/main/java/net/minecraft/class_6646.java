// Stand-in for Minecraft's BlockPredicate (class_6646); not the game's code.
package net.minecraft;

import java.util.function.BiPredicate;

/** A test on the block at a position. */
public interface class_6646 extends BiPredicate<class_5281, class_2338> {
    class_6646 field_35696 = (world, pos) -> world.method_22347(pos);

    /** Plain "solid": anything that is not air. */
    static class_6646 method_39585() {
        // Any non-air block passes here, unlike Minecraft's solidity test.
        return (world, pos) -> !world.method_22347(pos);
    }
}
