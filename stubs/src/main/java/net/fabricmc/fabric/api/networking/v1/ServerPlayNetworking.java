// Stand-in for Fabric API's ServerPlayNetworking; not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/**
 * Server side of the stand-in networking. One process plays both sides: a payload sent to a player
 * goes through its codec, is recorded on the player, and reaches the client receiver when the player
 * is the stand-in client's player.
 */
public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() {
        return Collections.unmodifiableSet(RECEIVERS.keySet());
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_8710 decoded = PayloadTypeRegistry.roundTripS2C(payload);
        player.receivedPayloads.add(decoded);
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && (client.field_1724 == (Object) player
                || client.field_1724.method_5667().equals(player.method_5667()))) {
            // The client receiver runs at once on this thread; in Fabric the payload crosses the
            // connection and is handled later.
            ClientPlayNetworking.receive(decoded);
        }
    }

    /** Hands a payload the client sent (already through its codec) to the server receiver for its id. */
    @SuppressWarnings("unchecked")
    public static void receive(class_3222 player, class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null) {
            MinecraftServer server = player.method_73183() instanceof class_3218 world ? world.method_8503() : MinecraftServer.current;
            handler.receive(payload, new Context(player, server));
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /** Who sent the payload, and the server it arrived at. */
    public record Context(class_3222 player, MinecraftServer server) {
    }
}
