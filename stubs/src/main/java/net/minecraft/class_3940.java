// Stand-in for Minecraft's BillboardParticle (class_3940); not the game's code.
package net.minecraft;

import org.joml.Quaternionf;

/** A particle drawn as one textured quad with size, colour and alpha. */
public abstract class class_3940 extends class_703 {
    /** How a billboard particle's quads are drawn. */
    public record class_11941(String name) {
        public static final class_11941 field_62641 = new class_11941("particle_translucent");
    }

    public float field_17867;
    public float field_62633 = 1.0F;
    public float field_62634 = 1.0F;
    public float field_62635 = 1.0F;
    public float field_62636 = 1.0F;
    public class_1058 sprite;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_1058 sprite) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.sprite = sprite;
        this.field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
    }

    protected abstract class_11941 method_74255();

    /** Base render: one quad facing the camera. */
    public void method_3074(class_11944 submittable, class_4184 camera, float tickProgress) {
        method_60373(submittable, camera, camera.rotation, tickProgress);
    }

    /** Submits one quad turned by the rotation, at the interpolated position relative to the camera. */
    protected void method_60373(class_11944 submittable, class_4184 camera, Quaternionf rotation, float tickProgress) {
        double x = field_3858 + (field_3874 - field_3858) * tickProgress - camera.pos.field_1352;
        double y = field_3838 + (field_3854 - field_3838) * tickProgress - camera.pos.field_1351;
        double z = field_3856 + (field_3871 - field_3856) * tickProgress - camera.pos.field_1350;
        submittable.submitQuad(new class_11944.Quad(x, y, z, new Quaternionf(rotation), field_17867, sprite,
                field_62633, field_62634, field_62635, field_62636, method_3068(tickProgress), method_74255()));
    }

    /** Shows the provider's frame for the current age, while alive. */
    public void method_74306(class_4002 spriteProvider) {
        if (isAlive()) {
            method_74307(spriteProvider.method_18138(field_3866, field_3847));
        }
    }

    protected void method_74307(class_1058 sprite) {
        this.sprite = sprite;
    }
}
