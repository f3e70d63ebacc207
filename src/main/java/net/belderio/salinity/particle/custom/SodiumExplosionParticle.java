/*
 * Client-only short-lived puff with a random greyish tint and a size set by the spawn's scale
 * argument; it keeps its sprite provider so method_74306 can be called on every method_3070 call.
 */
package net.belderio.salinity.particle.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class SodiumExplosionParticle extends class_3940 {
    class_4002 spriteProvider;

    protected SodiumExplosionParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider, double scale) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D, spriteProvider.method_74304());
        this.field_3847 = 6 + this.field_3840.method_43048(4);
        // grey is method_43057() * 0.4 + 0.2; the first two of the three fields take it and the
        // third takes 0.2 more, for example 0.2, 0.2 and 0.4.
        float grey = this.field_3840.method_43057() * 0.4F + 0.2F;
        this.field_62633 = grey;
        this.field_62634 = grey;
        this.field_62635 = grey + 0.2F;
        // Size is 2 * (1 - scale / 2): scale 0 gives 2.0, scale 0.5 gives 1.5, and the emitter's
        // last value of 0.875 gives 1.125.
        this.field_17867 = 2.0F * (1.0F - (float)scale * 0.5F);
        this.spriteProvider = spriteProvider;
        this.method_74306(spriteProvider);
    }

    @Override
    public int method_3068(float tint) {
        // The same value is returned for every tint argument.
        return 15728880;
    }

    @Override
    public void method_3070() {
        this.method_74306(this.spriteProvider);
        // method_3070 does not call super; it only refreshes the sprite, copies the three
        // coordinates into field_3858, field_3838 and field_3856, and advances field_3866.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // The comparison uses field_3866 before the increment, so with field_3847 at 6 the
        // particle is removed on the call that finds field_3866 at 6.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        }
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }
        
        @Override
        public class_703 method_3090(class_2400 simpleParticleType, class_638 clientWorld, double x,
                double y, double z, double scale, double velocityY, double velocityZ, class_5819 random) {
            // The fourth numeric argument is passed on as scale; the last two are unused.
            return new SodiumExplosionParticle(clientWorld, x, y, z, this.spriteProvider, scale);
        }
    }
}
