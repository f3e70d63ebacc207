// Stand-in for Minecraft's ScheduledTickView (class_10225); not the game's code.
package net.minecraft;

/** Where block and fluid ticks are scheduled (the world records them). */
public interface class_10225 {
    void method_64312(class_2338 pos, class_3611 fluid, int delay);
}
