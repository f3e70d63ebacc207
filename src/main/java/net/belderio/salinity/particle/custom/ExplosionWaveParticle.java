/*
 * Client-only particle drawn as six flat quads around its centre, growing and fading on each
 * method_3070 call. Its Factory builds one per spawn with the provider's first sprite. The
 * constructor runs method_3070 itself, so each particle starts one step grown and faded.
 */
package net.belderio.salinity.particle.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_11944;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class ExplosionWaveParticle extends class_3940 {
    
    ExplosionWaveParticle(class_638 clientWorld, double x, double y, double z, class_1058 sprite, double velocityX, double velocityY, double velocityZ) {
        super(clientWorld, x, y, z, 0.0D, 0.0D, 0.0D, sprite);
        this.field_3874 += 0.001D;
        this.field_3854 += 0.001D;
        this.field_3871 += 0.001D;
        this.field_28786 = 0.9f;
        this.field_3844 = 0.0f;
        // Super gets a zero velocity; the spawn velocity is halved and stored here instead, so an
        // input of 0.4 becomes 0.2 on that axis.
        this.field_3852 = velocityX / 2.0D;
        this.field_3869 = velocityY / 2.0D;
        this.field_3850 = velocityZ / 2.0D;
        this.field_3847 = 60;
        this.field_3862 = false;
        this.field_17867 = 1.1f;
        this.field_62636 = 1.0f;
        this.method_3070();

    }

    // Draws the wave as two horizontal planes and four vertical planes around the centre
    @Override
    public void method_3074(class_11944 submittable, class_4184 camera, float tickProgress) {
        Quaternionf quaternionf = new Quaternionf();
        quaternionf.rotationX((float) (-Math.PI / 2));
        this.method_60373(submittable, camera, quaternionf, tickProgress);
        // rotationX and rotationYXZ both overwrite the quaternion rather than compose onto it, so
        // reusing quaternionf keeps the first turn out of the second plane.
        quaternionf.rotationYXZ(-(float) Math.PI, (float) Math.PI / 2, 0.0f);
        this.method_60373(submittable, camera, quaternionf, tickProgress);
        // The four vertical planes are turned about Y by 0, 90, 180 and 270 degrees.
        Quaternionf noTurn = new Quaternionf();
        this.method_60373(submittable, camera, noTurn, tickProgress);
        Quaternionf quarterTurn = new Quaternionf();
        quarterTurn.rotationY((float) Math.PI / 2);
        this.method_60373(submittable, camera, quarterTurn, tickProgress);
        Quaternionf halfTurn = new Quaternionf();
        halfTurn.rotationY((float) Math.PI);
        this.method_60373(submittable, camera, halfTurn, tickProgress);
        Quaternionf threeQuarterTurn = new Quaternionf();
        threeQuarterTurn.rotationY(3 * (float) (Math.PI / 2));
        this.method_60373(submittable, camera, threeQuarterTurn, tickProgress);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // field_62636 falls by 0.03 per call and is clamped at 0 instead of going negative;
        // starting from 1.0 it reaches 0 after about 34 calls.
        this.field_62636 = this.field_62636 - 0.03D > 0.0D ? (float)(this.field_62636 - 0.03D) : 0.0f;
        // Math.pow(n, -1) is 1/n, so the growth step is 8 / (field_3866 + 1): 8 when field_3866 is
        // 0, giving 1.1 + 8 = 9.1, and 1 when it is 7.
        this.field_17867 += (float) Math.pow((this.field_3866 + 1) / 8.0D, -1.0D);
        // The exact zero test holds because the clamp above stores exactly 0.0f once a step would
        // reach zero or below.
        if (this.field_62636 == 0.0D)
            method_3085();
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Override
    protected int method_3068(float tint) {
        // The same 240 is returned for every tint argument.
        return 240;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        
        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 simpleParticleType, class_638 clientWorld, double x,
                double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            // Each particle gets method_74304's sprite from the shared provider; the random
            // argument goes unused.
            return new ExplosionWaveParticle(clientWorld, x, y, z, this.spriteProvider.method_74304(), velocityX, velocityY, velocityZ);
        }
    }
}
