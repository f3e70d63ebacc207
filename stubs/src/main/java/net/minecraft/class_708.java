// Stand-in for Minecraft's AnimatedParticle (class_708); not the game's code.
package net.minecraft;

/** A billboard particle that starts on its provider's first frame. */
public class class_708 extends class_3940 {
    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        super(world, x, y, z, 0.0, 0.0, 0.0, spriteProvider.method_74304());
        this.field_3844 = -upwardsAcceleration / 0.04F;
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }
}
