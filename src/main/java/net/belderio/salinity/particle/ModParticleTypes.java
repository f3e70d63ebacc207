/*
 * Creates four simple particle types when the class loads and registers them in
 * class_7923.field_41180 under the salinity namespace once registerParticles is called.
 */
package net.belderio.salinity.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticleTypes {
    public static final class_2400 EXPLOSION_WAVE = FabricParticleTypes.simple();
    public static final class_2400 SODIUM_EXPLOSION = FabricParticleTypes.simple();
    public static final class_2400 SODIUM_EXPLOSION_EMITTER = FabricParticleTypes.simple();
    public static final class_2400 SODIUM_STAR = FabricParticleTypes.simple();

    /**
     * Call this once during startup, before anything spawns these types; each path string becomes
     * the registry name the type is known by, such as salinity:sodium_star, and the client
     * factories and resources must use the same names.
     */
    public static void registerParticles() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("salinity", "explosion_wave"), EXPLOSION_WAVE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("salinity", "sodium_explosion"), SODIUM_EXPLOSION);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("salinity", "sodium_explosion_emitter"), SODIUM_EXPLOSION_EMITTER);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("salinity", "sodium_star"), SODIUM_STAR);
    }
}
