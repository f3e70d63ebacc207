package net.belderio.salinity.networking.packet;

import net.belderio.salinity.networking.ModNetworkingConstants;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Server-to-client payload holding a single int; CODEC uses an integer codec for dashingTimer, so the full
 * int range round-trips unchanged.
 */
public record PlayerClientMovementS2CPayload(int dashingTimer) implements class_8710 {
    public static final class_8710.class_9154<PlayerClientMovementS2CPayload> ID = new class_8710.class_9154<>(ModNetworkingConstants.PLAYER_CLIENT_MOVEMENT_ID);
    /**
     * Reads and writes dashingTimer through the accessor and the canonical constructor, nothing else.
     */
    public static final class_9139<class_9129, PlayerClientMovementS2CPayload> CODEC =
            class_9139.method_56434(class_9135.field_49675, PlayerClientMovementS2CPayload::dashingTimer, PlayerClientMovementS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
