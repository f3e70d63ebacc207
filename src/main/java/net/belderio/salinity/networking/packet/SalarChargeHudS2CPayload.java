package net.belderio.salinity.networking.packet;

import net.belderio.salinity.networking.ModNetworkingConstants;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Server-to-client payload with a single int salarCharge; receivers get the sent value as is, with no range
 * check here.
 */
public record SalarChargeHudS2CPayload(int salarCharge) implements class_8710 {
    public static final class_8710.class_9154<SalarChargeHudS2CPayload> ID = new class_8710.class_9154<>(ModNetworkingConstants.SALAR_CHARGE_HUD_ID);
    /**
     * One-field codec: the int is encoded through the accessor and decoded into a new record.
     */
    public static final class_9139<class_9129, SalarChargeHudS2CPayload> CODEC =
            class_9139.method_56434(class_9135.field_49675, SalarChargeHudS2CPayload::salarCharge, SalarChargeHudS2CPayload::new);
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
