/*
 * Defines a record payload carrying one class_243 value, vec3d, and the ID and CODEC it needs to
 * be sent under the DASH_EFFECTS identifier.
 */
package net.belderio.salinity.networking.packet;

import net.belderio.salinity.networking.ModNetworkingConstants;
import net.minecraft.class_243;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DashEffectsS2CPayload(class_243 vec3d) implements class_8710 {
    public static final class_8710.class_9154<DashEffectsS2CPayload> ID = new class_8710.class_9154<>(ModNetworkingConstants.DASH_EFFECTS);
    /**
     * CODEC writes vec3d with class_243.field_52694 and rebuilds the record through its canonical
     * constructor.
     */
    public static final class_9139<class_9129, DashEffectsS2CPayload> CODEC =
            class_9139.method_56434(class_243.field_52694, DashEffectsS2CPayload::vec3d, DashEffectsS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns the shared ID so a received payload can be matched to this record type.
        return ID;
    }
}
