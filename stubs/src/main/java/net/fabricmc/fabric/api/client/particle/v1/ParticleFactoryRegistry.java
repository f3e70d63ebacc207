// Stand-in for Fabric API's ParticleFactoryRegistry; not Fabric's code.
package net.fabricmc.fabric.api.client.particle.v1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_707;
import net.minecraft.class_7923;

/** Keeps one particle factory per particle type. */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private static final Pattern TEXTURE = Pattern.compile("\"([a-z0-9_.:/-]+)\"");

    private final Map<class_2396<?>, class_707<?>> factories = new LinkedHashMap<>();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, class_707<T> factory) {
        factories.put(type, factory);
    }

    /** The factory is made at once, with the sprites the type's particle description lists. */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        // The factory is made at registration from sprites read straight off the classpath, unlike
        // Fabric API, which holds the pending factory until the client's particle manager loads
        // the sprites from resources.
        factories.put(type, factory.create(spritesFor(type)));
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> factory(class_2396<T> type) {
        return (class_707<T>) factories.get(type);
    }

    public Map<class_2396<?>, class_707<?>> factories() {
        return java.util.Collections.unmodifiableMap(factories);
    }

    /**
     * Sprites from assets/NS/particles/PATH.json ("textures": [...]) when present; otherwise one
     * sprite NS:particle/PATH.
     */
    private static class_4002 spritesFor(class_2396<?> type) {
        String[] id = class_7923.field_41180.method_10221(type).toString().split(":", 2);
        List<class_1058> sprites = new ArrayList<>();
        String file = "/assets/" + id[0] + "/particles/" + id[1] + ".json";
        try (InputStream in = ParticleFactoryRegistry.class.getResourceAsStream(file)) {
            if (in != null) {
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                int start = json.indexOf('[', json.indexOf("\"textures\""));
                Matcher m = TEXTURE.matcher(json.substring(start, json.indexOf(']', start)));
                while (m.find()) {
                    String[] t = m.group(1).contains(":") ? m.group(1).split(":", 2) : new String[] {id[0], m.group(1)};
                    sprites.add(new class_1058(class_2960.method_60655(t[0], t[1])));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        if (sprites.isEmpty()) {
            sprites.add(new class_1058(class_2960.method_60655(id[0], "particle/" + id[1])));
        }
        return new class_4002(sprites);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
