// Stand-in for Minecraft's WorldAccess (class_1936); not the game's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A modifiable world with ticks, world events, game events and particles. */
public interface class_1936 extends class_4538, class_10225 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    void method_20290(int eventId, class_2338 pos, int data);

    void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos);

    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz);
}
