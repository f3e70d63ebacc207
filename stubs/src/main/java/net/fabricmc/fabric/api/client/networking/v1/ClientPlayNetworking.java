// Stand-in for Fabric API's ClientPlayNetworking; not Fabric's code.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/**
 * Client side of the stand-in networking: a payload the client sends goes through its codec to the
 * server receiver, with the server player that is the client's player.
 */
public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() {
        return Collections.unmodifiableSet(RECEIVERS.keySet());
    }

    public static void send(class_8710 payload) {
        class_8710 decoded = PayloadTypeRegistry.roundTripC2S(payload);
        class_746 self = class_310.method_1551().field_1724;
        MinecraftServer server = MinecraftServer.current;
        // With no client player or server the payload is dropped silently; Fabric API throws when
        // not in game.
        if (self == null || server == null) {
            return;
        }
        for (class_3222 player : server.getPlayers()) {
            if ((Object) player == self || player.method_5667().equals(self.method_5667())) {
                ServerPlayNetworking.receive(player, decoded);
                return;
            }
        }
    }

    /** Hands a payload the server sent (already through its codec) to the client receiver for its id. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null) {
            class_310 client = class_310.method_1551();
            handler.receive(payload, new Context(client, client.field_1724));
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /** The client and its player. */
    public record Context(class_310 client, class_746 player) {
    }
}
