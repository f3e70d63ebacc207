// Stand-in for Fabric API's PayloadTypeRegistry; not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** The payload types of one direction, each with the codec it travels through. */
public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();

    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new LinkedHashMap<>();

    private PayloadTypeRegistry() {
    }

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return PLAY_C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    /** Registers the type; one id may be registered once. */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id.id(), codec) != null) {
            throw new IllegalArgumentException("Payload type " + id.id() + " is already registered");
        }
    }

    public Set<class_2960> ids() {
        return Collections.unmodifiableSet(codecs.keySet());
    }

    public class_9139<? super B, ? extends class_8710> get(class_2960 id) {
        return codecs.get(id);
    }

    /** Encodes the payload with its type's codec into a fresh buffer and decodes it again. */
    @SuppressWarnings("unchecked")
    static class_8710 roundTrip(PayloadTypeRegistry<class_9129> registry, class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) registry.get(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + id + " is not registered for this direction");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 decoded = codec.decode(buf);
        if (buf.readableBytes() != 0) {
            throw new IllegalStateException("Payload " + id + " left " + buf.readableBytes() + " bytes unread");
        }
        return decoded;
    }

    /** For the client side of the stand-in networking. */
    public static class_8710 roundTripC2S(class_8710 payload) {
        return roundTrip(PLAY_C2S, payload);
    }

    static class_8710 roundTripS2C(class_8710 payload) {
        return roundTrip(PLAY_S2C, payload);
    }
}
