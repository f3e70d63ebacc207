// Stand-in for Minecraft's World (class_1937); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/**
 * A plain world: block states per position (air where none was set), the entities spawned in it,
 * a game-rule set, a seedable random and a registry manager. Sounds, particles, world events, game
 * events, explosions and scheduled ticks are recorded in public lists.
 */
public class class_1937 implements class_5281 {
    /**
     * The height range is fixed here for every world, where Minecraft's World takes it from the
     * dimension type.
     */
    public static final int BOTTOM_Y = -64;
    public static final int TOP_Y_EXCLUSIVE = 320;

    private final boolean client;
    public class_5819 field_9229;
    public class_5455 registryManager = class_5455.SHARED;
    public final class_1928 gameRules = new class_1928();
    private final class_8109 damageSources = new class_8109();

    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    /** Positions that receive redstone power. */
    public final Set<class_2338> poweredPositions = new HashSet<>();
    /** Light levels by position; 15 where none was set. */
    public final Map<class_2338, Integer> lightLevels = new HashMap<>();

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    public final List<EmittedGameEvent> gameEvents = new ArrayList<>();
    public final List<BlockBreakParticles> blockBreakParticles = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();

    public record Sound(@Nullable class_1657 except, double x, double y, double z, class_3414 sound,
                        class_3419 category, float volume, float pitch, boolean useDistance) {
    }

    /** A particle as added: effect, flags, position and velocity. */
    public record Particle(class_2394 effect, boolean force, boolean canSpawnOnMinimal, double x, double y, double z,
                           double vx, double vy, double vz) {
    }

    public record WorldEvent(@Nullable class_1657 player, int id, class_2338 pos, int data) {
    }

    public record EmittedGameEvent(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    public record BlockBreakParticles(class_2338 pos, class_2680 state) {
    }

    /** A scheduled block or fluid tick: what (the block or fluid), where, after how many ticks. */
    public record ScheduledTick(class_2338 pos, Object type, int delay) {
    }

    public class_1937(boolean client, long seed) {
        this.client = client;
        this.field_9229 = class_5819.method_43049(seed);
    }

    public class_1937(boolean client) {
        this(client, new java.util.Random().nextLong());
    }

    // ---- blocks ----

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        // Any unset cell, including one outside the build limit, reads as plain air, where
        // Minecraft's World returns void air outside the limit.
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    /** Stores the state (air clears the cell); false outside the build limit or when nothing changed. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored here: no neighbour updates, shape updates or listeners run, unlike
        // Minecraft's World.
        if (!method_24794(pos) || method_8320(pos) == state) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always writes air and ignores move, where Minecraft's World writes the block of the
        // cell's fluid state.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_49803(class_2338 pos) {
        // Power comes only from the poweredPositions set, not from neighbouring blocks as in the
        // game.
        return poweredPositions.contains(pos);
    }

    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.start;
        class_243 end = context.end;
        double dx = end.field_1352 - start.field_1352, dy = end.field_1351 - start.field_1351, dz = end.field_1350 - start.field_1350;
        // Samples the ray every 0.05 blocks and treats any non-air cell as a full cube, ignoring
        // the context's shape and fluid modes. The game intersects the real shapes, so the hit
        // point here is a sample point rather than the exact face.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05));
        class_2338 previous = null;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            class_243 point = new class_243(start.field_1352 + dx * t, start.field_1351 + dy * t, start.field_1350 + dz * t);
            class_2338 pos = class_2338.method_49638(point);
            if (!pos.equals(previous) && !method_8320(pos).method_26215()) {
                return new class_3965(point, faceHit(pos, previous, dx, dy, dz), pos, previous == null);
            }
            previous = pos;
        }
        return class_3965.method_17778(end, faceHit(null, null, dx, dy, dz), class_2338.method_49638(end));
    }

    /** The face entered: the one toward the previous cell, else the one facing back along the ray. */
    private static class_2350 faceHit(@Nullable class_2338 pos, @Nullable class_2338 previous, double dx, double dy, double dz) {
        if (pos != null && previous != null) {
            if (pos.method_10264() != previous.method_10264()) {
                dy = pos.method_10264() - previous.method_10264();
                dx = dz = 0;
            } else if (pos.method_10263() != previous.method_10263()) {
                dx = pos.method_10263() - previous.method_10263();
                dy = dz = 0;
            } else {
                dz = pos.method_10260() - previous.method_10260();
                dx = dy = 0;
            }
        }
        double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        if (ay >= ax && ay >= az) {
            return dy < 0 ? class_2350.field_11036 : class_2350.field_11033;
        }
        if (ax >= az) {
            return dx < 0 ? class_2350.field_11034 : class_2350.field_11039;
        }
        return dz < 0 ? class_2350.field_11035 : class_2350.field_11043;
    }

    // ---- height, side, light, registries, rules ----

    @Override
    public boolean method_8608() {
        return client;
    }

    @Override
    public int method_31607() {
        return BOTTOM_Y;
    }

    public boolean method_24794(class_2338 pos) {
        return pos.method_10264() >= BOTTOM_Y && pos.method_10264() < TOP_Y_EXCLUSIVE;
    }

    @Override
    public int method_22339(class_2338 pos) {
        // Light is read from lightLevels, not computed from sky and block light as in the game.
        return lightLevels.getOrDefault(pos, 15);
    }

    @Override
    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    // ---- entities ----

    /** Adds the entity (once) and makes this its world. */
    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    /** Entities of the class, not removed, whose box meets the given box and that pass the predicate. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)) {
                T cast = type.cast(entity);
                if (predicate.test(cast)) {
                    found.add(cast);
                }
            }
        }
        return found;
    }

    /** The players among this world's entities that are not removed. */
    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && !entity.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    /** Records the explosion (the plain stand-in of the vanilla one) and returns it. */
    public class_1927 createExplosion(@Nullable class_1297 entity, double x, double y, double z, float power) {
        // Nothing is destroyed or damaged. The explosion is only created and recorded.
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, new class_5362());
        explosions.add(explosion);
        return explosion;
    }

    // ---- recorded effects ----

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch, false));
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Sound(null, x, y, z, sound, category, volume, pitch, useDistance));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(particle, false, false, x, y, z, vx, vy, vz));
    }

    public void method_8466(class_2394 particle, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(particle, force, canSpawnOnMinimal, x, y, z, vx, vy, vz));
    }

    public void method_31595(class_2338 pos, class_2680 state) {
        blockBreakParticles.add(new BlockBreakParticles(pos, state));
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(new WorldEvent(null, eventId, pos, data));
    }

    @Override
    public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        gameEvents.add(new EmittedGameEvent(entity, event, pos));
    }

    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, fluid, delay));
    }
}
