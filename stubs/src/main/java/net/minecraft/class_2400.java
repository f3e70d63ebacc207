// Stand-in for Minecraft's SimpleParticleType (class_2400); not the game's code.
package net.minecraft;

/** A particle type without parameters; it is its own particle effect. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) {
        super(alwaysShow);
    }
}
