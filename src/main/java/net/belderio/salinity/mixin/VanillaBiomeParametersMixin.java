/*
 * Appends one extra ModBiomes.SALTY_CAVE entry after method_38199 of class_6554 has written its
 * own entries to the consumer. The entry's ranges are -0.7 to 1.0, -1.0 to 0.7, 0.5 to 1.0, the
 * span between the first two values of method_40012, and -1.0 to 1.0, with offset 0.
 */
package net.belderio.salinity.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.belderio.salinity.world.biome.ModBiomes;
import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6554.class)

public class VanillaBiomeParametersMixin {
    /**
     * Injecting at RETURN places the new entry after every entry the original method has already
     * passed to writer.
     */
    @Inject(at = @At("RETURN"), method = "method_38199(Ljava/util/function/Consumer;)V")
    private void writeCustomCaveBiomes(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> writer, CallbackInfo info) {

        if ((Object) this instanceof class_6554 parameters){
            this.writeSaltyCaveParameters(writer, class_6544.class_6546.method_38121(-0.7F, 1.0F), class_6544.class_6546.method_38121(-1.0F, 0.7F), class_6544.class_6546.method_38121(0.5F, 1.0F), class_6544.class_6546.method_38123(parameters.method_40012()[0], parameters.method_40012()[1]), class_6544.class_6546.method_38121(-1.0F, 1.0F), 0.0F, ModBiomes.SALTY_CAVE);

        }
    }

    @Unique
    private void writeSaltyCaveParameters(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> writer, class_6544.class_6546 temperature, class_6544.class_6546 humidity, class_6544.class_6546 continentalness, class_6544.class_6546 erosion, class_6544.class_6546 weirdness, float offset, class_5321<class_1959> biome) {
        // The fifth range is fixed at 1.0 to 1.1 whatever arguments are given; the other ranges
        // and the offset come straight from the parameters.
        writer.accept(Pair.of(class_6544.method_38118(temperature, humidity, continentalness, erosion, class_6544.class_6546.method_38121(1.0F, 1.1F), weirdness, offset), biome));
    }
}
