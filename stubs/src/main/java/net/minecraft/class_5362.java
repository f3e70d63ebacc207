// Stand-in for Minecraft's ExplosionBehavior (class_5362); not the game's code.
package net.minecraft;

import java.util.Optional;

/** Decides which blocks an explosion may destroy and how much they resist. */
public class class_5362 {
    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
        return true;
    }

    /** Air resists nothing; any other block resists with its block's blast resistance. */
    public Optional<Float> method_29555(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState) {
        // Ignores the fluid, unlike Minecraft.
        return blockState.method_26215() ? Optional.empty() : Optional.of(blockState.method_26204().method_9520());
    }
}
