/*
 * Defines a record payload carrying one class_243 value, vec3d, sent under
 * PETRIFIED_TRUFFLE_BREAK_ID.
 */
package net.belderio.salinity.networking.packet;

import net.belderio.salinity.networking.ModNetworkingConstants;
import net.minecraft.class_243;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PetrifiedTruffleBreakS2CPayload(class_243 vec3d) implements class_8710 {
    public static final class_8710.class_9154<PetrifiedTruffleBreakS2CPayload> ID = new class_8710.class_9154<>(ModNetworkingConstants.PETRIFIED_TRUFFLE_BREAK_ID);
    /**
     * CODEC encodes vec3d with class_243.field_52694 and decodes it back through the canonical
     * constructor, so the record holds nothing beyond that single vector.
     */
    public static final class_9139<class_9129, PetrifiedTruffleBreakS2CPayload> CODEC =
            class_9139.method_56434(class_243.field_52694, PetrifiedTruffleBreakS2CPayload::vec3d, PetrifiedTruffleBreakS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
