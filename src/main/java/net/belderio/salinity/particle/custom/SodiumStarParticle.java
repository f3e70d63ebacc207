/*
 * Client-only spark that keeps its spawn velocity, fades by 0.05 on each method_3070 call and
 * takes its frame from the provider by field_3866 against field_3847, so the fade of about 20
 * calls matches a field_3847 of 20.
 */
package net.belderio.salinity.particle.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_708;

@Environment(EnvType.CLIENT)
public class SodiumStarParticle extends class_708 {
    class_4002 spriteProvider;

    protected SodiumStarParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, spriteProvider, 0.0F);
        // method_39332(5, 10) / 100f gives a small float size; a draw of 7 yields 0.07.
        this.field_17867 = this.field_3840.method_39332(5, 10) / 100f;
        this.field_62636 = 1.0f;
        this.field_3847 = 20;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_3844 = 0.0f;
        this.spriteProvider = spriteProvider;
        this.method_74306(spriteProvider);
    }

    @Override
    protected void method_74307(class_1058 sprite) {
        // The incoming sprite is ignored; the frame is looked up from spriteProvider by field_3866
        // and field_3847.
        super.method_74307(this.spriteProvider.method_18138(this.field_3866, this.field_3847));
    }

    @Override
    public void method_3070() {
        this.method_74306(this.spriteProvider);
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // From 1.0 the clamp lands on exactly 0 after about 20 calls, which the float equality
        // test below needs.
        this.field_62636 = this.field_62636 - 0.05D > 0.0D ? (float)(this.field_62636 - 0.05D) : 0.0f;
        if (this.field_62636 == 0.0f)
            this.method_3085();
        // These lines still run on the call that triggered method_3085, so field_3866 rises and
        // method_3069 applies the velocity once more.
        this.field_3866++;
        // Velocity is not changed after construction, so each call passes the same three values to
        // method_3069.
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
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
            // The spawn velocity passes straight through, whereas ExplosionWaveParticle halves it.
            return new SodiumStarParticle(clientWorld, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
