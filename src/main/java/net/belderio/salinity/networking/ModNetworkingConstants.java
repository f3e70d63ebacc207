/*
 * Registers codecs for five server-to-client payloads and one client-to-server dash keybind
 * payload with Fabric's PayloadTypeRegistry, then installs the server receiver that starts a dash.
 * That receiver copies the payload velocity into the player's dash vector and raises the dash
 * flag. The mixin's dashTick consumes the flag on its next run, and the client receivers in
 * ModClientNetworkingConstants handle the payloads it sends.
 */
package net.belderio.salinity.networking;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.networking.packet.DashEffectsS2CPayload;
import net.belderio.salinity.networking.packet.DashKeybindC2SPayload;
import net.belderio.salinity.networking.packet.PetrifiedTruffleBreakS2CPayload;
import net.belderio.salinity.networking.packet.PlayerClientMovementS2CPayload;
import net.belderio.salinity.networking.packet.SalarChargeHudS2CPayload;
import net.belderio.salinity.networking.packet.SodiumExplosionS2CPayload;
import net.belderio.salinity.util.DashInterface;
import net.belderio.salinity.util.DashVec3dInterface;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ModNetworkingConstants {

    /**
     * Identifiers in the salinity namespace, one per payload kind; register() uses each payload's
     * own ID field.
     */
    public static final class_2960 SODIUM_EXPLOSION_ID = class_2960.method_60655("salinity", "sodium_explosion");
    public static final class_2960 PETRIFIED_TRUFFLE_BREAK_ID = class_2960.method_60655("salinity", "petrified_truffle_break");
    public static final class_2960 PLAYER_CLIENT_MOVEMENT_ID = class_2960.method_60655("salinity", "player_client_movement");
    public static final class_2960 SALAR_CHARGE_HUD_ID = class_2960.method_60655("salinity", "salar_charge_hud");
    public static final class_2960 DASH_EFFECTS = class_2960.method_60655("salinity", "dash_effects");
    public static final class_2960 DASH_KEYBIND_ID = class_2960.method_60655("salinity", "dash_keybind");

    public static void register() {
        // playS2C registers types sent from server to client; the only client-to-server type is
        // registered separately below.
        PayloadTypeRegistry.playS2C().register(SodiumExplosionS2CPayload.ID, SodiumExplosionS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PetrifiedTruffleBreakS2CPayload.ID, PetrifiedTruffleBreakS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PlayerClientMovementS2CPayload.ID, PlayerClientMovementS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SalarChargeHudS2CPayload.ID, SalarChargeHudS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(DashEffectsS2CPayload.ID, DashEffectsS2CPayload.CODEC);

        PayloadTypeRegistry.playC2S().register(DashKeybindC2SPayload.ID, DashKeybindC2SPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(DashKeybindC2SPayload.ID, ((payload, context) -> {
            // The change is passed to the server thread, so the player fields are changed on the
            // same thread where dashTick runs on the server.
            context.server().execute(() -> {
                class_3222 serverPlayerEntity = context.player();
                if (serverPlayerEntity instanceof DashVec3dInterface dashVec3dInterface) {
                    // The vector is written before the flag is raised, so when dashTick sees the
                    // flag it uses the new direction.
                    dashVec3dInterface.setDashVec3d(payload.velocity());
                }
                if (serverPlayerEntity instanceof DashInterface dashInterface) {
                    dashInterface.setShouldDash(true);
                }
            });
        }));

        Salinity.LOGGER.info("Registering Server Networking for salinity");
    }
}
