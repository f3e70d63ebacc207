// Stand-in for Minecraft's NoRenderParticle (class_3998); not the game's code.
package net.minecraft;

/** A particle that draws nothing (an emitter of other particles). */
public class class_3998 extends class_703 {
    protected class_3998(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }
}
