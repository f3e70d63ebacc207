// Stand-in for Minecraft's Fertilizable (class_2256); not the game's code.
package net.minecraft;

import java.util.Optional;

/** A block bone meal works on: can it be fertilized, does it grow this time, grow. */
public interface class_2256 {
    boolean method_9651(class_4538 world, class_2338 pos, class_2680 state);

    boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state);

    void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state);

    /**
     * The first free cell around pos (dy -1..1, then dx, then dz, each -1..1; pos itself left out)
     * that is air and where the given state can stay.
     */
    static Optional<class_2338> method_67539(class_4538 world, class_2338 pos, class_2680 state) {
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    class_2338 spot = pos.method_10069(dx, dy, dz);
                    if ((dx != 0 || dy != 0 || dz != 0) && world.method_8320(spot).method_26215() && state.method_26184(world, spot)) {
                        return Optional.of(spot);
                    }
                }
            }
        }
        return Optional.empty();
    }

    /** Whether method_67539 finds a cell. */
    static boolean method_67541(class_4538 world, class_2338 pos, class_2680 state) {
        return method_67539(world, pos, state).isPresent();
    }
}
