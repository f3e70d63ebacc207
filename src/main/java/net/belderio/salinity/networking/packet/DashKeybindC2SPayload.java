/*
 * Defines a record payload carrying one class_243 value, velocity, with an ID built from
 * DASH_KEYBIND_ID and a CODEC that reads and writes that single component.
 */
package net.belderio.salinity.networking.packet;

import net.belderio.salinity.networking.ModNetworkingConstants;
import net.minecraft.class_243;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DashKeybindC2SPayload(class_243 velocity) implements class_8710 {
    /**
     * ID is created once and returned by method_56479, so every instance reports the same payload
     * type.
     */
    public static final class_8710.class_9154<DashKeybindC2SPayload> ID = new class_8710.class_9154<>(ModNetworkingConstants.DASH_KEYBIND_ID);
    /**
     * Field order in the codec must match the record component; only velocity is sent.
     */
    public static final class_9139<class_9129, DashKeybindC2SPayload> CODEC =
            class_9139.method_56434(class_243.field_52694, DashKeybindC2SPayload::velocity, DashKeybindC2SPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returning ID is how a receiver tells this payload apart from the other records, each of
        // which returns its own constant.
        return ID;
    }
}
