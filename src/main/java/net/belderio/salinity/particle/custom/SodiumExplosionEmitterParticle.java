/*
 * Client-only emitter that, on each method_3070 call, scatters six SODIUM_EXPLOSION particles
 * around its position and removes itself after field_3847 calls.
 */
package net.belderio.salinity.particle.custom;

import net.belderio.salinity.particle.ModParticleTypes;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3998;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class SodiumExplosionEmitterParticle extends class_3998{

    SodiumExplosionEmitterParticle(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z, 0.0D, 0.0D, 0.0D);
        // With field_3847 at 8, method_3070 runs eight times and spawns 48 particles in all.
        this.field_3847 = 8;
    }

    public void method_3070() {
        for (int i = 0; i < 6; i++) {
            // Each offset is the difference of two method_43058 draws times 6, centred on the
            // current position.
            double x = this.field_3874 + (this.field_3840.method_43058() - this.field_3840.method_43058()) * 6.0D;
            double y = this.field_3854 + (this.field_3840.method_43058() - this.field_3840.method_43058()) * 6.0D;
            double z = this.field_3871 + (this.field_3840.method_43058() - this.field_3840.method_43058()) * 6.0D;
            // The fourth argument is field_3866 / field_3847 as a float, stepping 0, 0.125 and on
            // up to 0.875; SodiumExplosionParticle's factory reads that slot as scale, so later
            // puffs come out smaller.
            this.field_3851.method_8406(ModParticleTypes.SODIUM_EXPLOSION, x, y, z, (float) this.field_3866 / this.field_3847, 0.0D ,0.0D);
        }

        field_3866++;
        // The count is raised before the test, so removal comes on the eighth call.
        if (field_3866 == field_3847)
            method_3085();
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        
        public Factory() {
        }

        @Override
        public class_703 method_3090(class_2400 simpleParticleType, class_638 clientWorld, double x,
                double y, double z, double scale, double velocityY, double velocityZ, class_5819 random) {
            // Only the position is used; the scale and velocity arguments are dropped.
            return new SodiumExplosionEmitterParticle(clientWorld, x, y, z);
        }
    }
}
