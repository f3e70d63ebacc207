// Stand-in for Minecraft's ConfiguredFeature (class_2975); not the game's code.
package net.minecraft;

/** A feature bound to its config (feature = comp_332, config = comp_333). */
public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
    /** What the game calls to place this feature at pos. */
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        // Calls generate directly, without the game's check that pos can be set.
        return comp_332.method_13151(new class_5821<>(world, generator, random, pos, comp_333));
    }
}
