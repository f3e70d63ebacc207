/*
 * Defines a record payload carrying one class_243 value, vec3d, sent under SODIUM_EXPLOSION_ID.
 */
package net.belderio.salinity.networking.packet;

import net.belderio.salinity.networking.ModNetworkingConstants;
import net.minecraft.class_243;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SodiumExplosionS2CPayload(class_243 vec3d) implements class_8710 {
    public static final class_8710.class_9154<SodiumExplosionS2CPayload> ID = new class_8710.class_9154<>(ModNetworkingConstants.SODIUM_EXPLOSION_ID);
    /**
     * CODEC uses class_243.field_52694 for vec3d and the canonical constructor to decode,
     * mirroring the other vector payloads.
     */
    public static final class_9139<class_9129, SodiumExplosionS2CPayload> CODEC =
            class_9139.method_56434(class_243.field_52694, SodiumExplosionS2CPayload::vec3d, SodiumExplosionS2CPayload::new);
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
