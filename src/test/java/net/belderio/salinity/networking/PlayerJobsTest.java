/*
 * Drives the dash, salar-charge, explosion and truffle networking paths end to end and checks what
 * lands on both sides. Each test either presses the dash key and ends a client tick, or sends a
 * payload from the server. It then reads back the stored dash vectors, cooldowns, velocities,
 * sounds and particles on the server player and the linked client player. setUp builds a fresh
 * server world with one player and a client world with a single block under a client player that
 * mirrors it. It also releases the movement keys and drains queued dash presses, because key state
 * outlives a test and would leak into the next one.
 */
package net.belderio.salinity.networking;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.*;
import net.belderio.salinity.particle.ModParticleTypes;
import net.belderio.salinity.sound.ModSounds;
import net.belderio.salinity.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 6: the dash (key, server, client), salar charge, the explosion/truffle receivers, payload codecs. */
class PlayerJobsTest {
    /**
     * Each axis component of a unit diagonal, about 0.7071. Forward plus a side key therefore
     * expects (±R, 0, R), which has length 1.
     */
    static final double R = Math.sqrt(0.5);
    class_3218 world;
    class_3222 player;
    class_310 client;
    class_638 cworld;
    class_746 cplayer;

    /**
     * Runs once before any test in this class, so whatever it registers is shared by every test.
     */
    @BeforeAll
    static void load() { StandInLoader.load(); }

    @BeforeEach
    void setUp() {
        MinecraftServer server = new MinecraftServer();
        world = new class_3218(server);
        server.world = world;
        player = new class_3222(world);
        player.method_5814(0.5, 65, 0.5);
        world.method_8649(player);
        client = class_310.method_1551();
        cworld = new class_638(1L);
        // The client world's only block, directly under the client player. Grounded jump cases
        // depend on it, and raising the player to y 66 takes it out of reach.
        cworld.method_8501(new class_2338(0, 64, 0), class_2246.field_9987.method_9564());
        cplayer = new class_746(cworld);
        cplayer.method_5826(player.method_5667());
        cplayer.method_5814(0.5, 65, 0.5);
        cworld.method_8649(cplayer);
        client.field_1724 = cplayer;
        client.field_1687 = cworld;
        class_315 o = client.field_1690;
        // Releases the five movement keys the dash cases hold; pressDash sets them again per case.
        for (class_304 k : List.of(o.field_1894, o.field_1881, o.field_1913, o.field_1849, o.field_1903)) k.setPressed(false);
        // Calls method_1436 until it returns false, consuming presses still queued from earlier
        // code.
        while (CustomKeybinds.dashKeyBinding.method_1436()) { }
    }

    /**
     * Casts through Object, so either the client player or the server player can be read as
     * DashVec3dInterface.
     */
    static DashVec3dInterface dash(Object p) { return (DashVec3dInterface) p; }

    /** Presses the dash key with the given movement keys held, then ends a client tick. */
    void pressDash(class_304... held) {
        // Keys stay held for exactly one client tick and are released afterwards, so the next
        // press starts with nothing held.
        for (class_304 k : held) k.setPressed(true);
        CustomKeybinds.dashKeyBinding.press();
        client.tick();
        for (class_304 k : held) k.setPressed(false);
    }

    /**
     * The 1e-6 tolerance absorbs rounding in the R diagonals and in the scaled velocities.
     */
    static void assertVec(double x, double y, double z, class_243 v) {
        assertEquals(x, v.field_1352, 1e-6, "x of " + v);
        assertEquals(y, v.field_1351, 1e-6, "y of " + v);
        assertEquals(z, v.field_1350, 1e-6, "z of " + v);
    }

    <T> List<T> received(Class<T> type) {
        // Keeps the arrival order of the payloads recorded on the server player, which the
        // countdown and index-based checks rely on.
        return player.receivedPayloads.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Fills all four armour slots; the charge and speed checks need the complete set.
     */
    void wearSalar(class_1657 p) {
        p.method_5673(class_1304.field_6169, new class_1799(ModItems.SALAR_HELMET));
        p.method_5673(class_1304.field_6174, new class_1799(ModItems.SALAR_CHESTPLATE));
        p.method_5673(class_1304.field_6172, new class_1799(ModItems.SALAR_LEGGINGS));
        p.method_5673(class_1304.field_6166, new class_1799(ModItems.SALAR_BOOTS));
    }

    @Test
    void dashKeyStoresTurnedVectorSetsCooldownAndReachesServer() {
        // Slot 3 is a hotbar slot, so the watch is allowed to fire the dash.
        cplayer.method_31548().method_5447(3, new class_1799(ModItems.NITRO_POCKET_WATCH));
        cplayer.field_6241 = 90f; // head yaw 90: facing -x
        // No movement key is held, so the dash falls back to straight ahead along the facing.
        pressDash();
        assertVec(-1, 0, 0, dash(cplayer).getDashVec3d());
        // A plain dash leaves 40 ticks of cooldown on the watch.
        assertEquals(40, cplayer.method_7357().remaining.get(ModItems.NITRO_POCKET_WATCH));
        // The server player holds the same vector, which shows the key payload reached the server.
        assertVec(-1, 0, 0, dash(player).getDashVec3d());
        // No jump was held, so no jump sound is played.
        assertTrue(cworld.sounds.isEmpty());
    }

    @Test
    void dashDirectionsJumpAndWhereTheWatchMustBe() {
        class_315 o = client.field_1690;
        cplayer.method_31548().method_5447(40, new class_1799(ModItems.NITRO_POCKET_WATCH)); // offhand counts
        // Each row gives the held keys, the expected x and the expected z. Opposite keys cancel
        // and fall back to forward: forward plus back yields (0, 0, 1), and so do both side keys
        // together.
        Object[][] cases = {
                {new class_304[0], 0, 1}, {new class_304[]{o.field_1894}, 0, 1},
                {new class_304[]{o.field_1894, o.field_1881}, 0, 1}, {new class_304[]{o.field_1913, o.field_1849}, 0, 1},
                {new class_304[]{o.field_1881}, 0, -1}, {new class_304[]{o.field_1849}, -1, 0}, {new class_304[]{o.field_1913}, 1, 0},
                {new class_304[]{o.field_1894, o.field_1849}, -R, R}, {new class_304[]{o.field_1894, o.field_1913}, R, R},
                {new class_304[]{o.field_1881, o.field_1849}, -R, -R}, {new class_304[]{o.field_1881, o.field_1913}, R, -R}};
        for (Object[] c : cases) {
            // Clearing the cooldown is required; otherwise the 40 ticks from the first case would
            // block every later one.
            cplayer.method_7357().remaining.clear();
            pressDash((class_304[]) c[0]);
            assertVec(((Number) c[1]).doubleValue(), 0, ((Number) c[2]).doubleValue(), dash(cplayer).getDashVec3d());
            assertVec(((Number) c[1]).doubleValue(), 0, ((Number) c[2]).doubleValue(), dash(player).getDashVec3d());
        }
        // Jump held over the block 0.3 below: +0.55 up, jump sound, 5-tick cooldown.
        cplayer.method_7357().remaining.clear();
        pressDash(o.field_1903);
        assertVec(0, 0.55, 1, dash(cplayer).getDashVec3d());
        assertEquals(5, cplayer.method_7357().remaining.get(ModItems.NITRO_POCKET_WATCH));
        // Index 0 works because the previous cases played no sound.
        class_1937.Sound jump = cworld.sounds.get(0);
        assertEquals(class_3417.field_15224, jump.sound());
        assertEquals(0.4f, jump.volume());
        // Jump held in the air: no boost, 40-tick cooldown.
        cplayer.method_7357().remaining.clear();
        // Lifting the player one block leaves nothing under it, so jump gives no boost.
        cplayer.method_5814(0.5, 66, 0.5);
        pressDash(o.field_1903);
        assertVec(0, 0, 1, dash(cplayer).getDashVec3d());
        assertEquals(40, cplayer.method_7357().remaining.get(ModItems.NITRO_POCKET_WATCH));
        // A cooling watch: nothing happens.
        pressDash(o.field_1881);
        assertVec(0, 0, 1, dash(cplayer).getDashVec3d());
        assertEquals(1, cworld.sounds.size());
        // A watch outside hotbar and offhand: nothing happens.
        cplayer.method_7357().remaining.clear();
        // Emptying slot 40 removes the offhand watch, so the slot-9 watch is the only one.
        cplayer.method_31548().method_5447(40, class_1799.field_8037);
        cplayer.method_31548().method_5447(9, new class_1799(ModItems.NITRO_POCKET_WATCH));
        pressDash(o.field_1881);
        assertVec(0, 0, 1, dash(cplayer).getDashVec3d());
        // No cooldown is set at all, which shows the press was refused before the cooldown step.
        assertTrue(cplayer.method_7357().remaining.isEmpty());
        // No client player: every queued press is used up, nothing is sent.
        cplayer.method_31548().method_5447(0, new class_1799(ModItems.NITRO_POCKET_WATCH));
        client.field_1724 = null;
        // Two presses are queued while there is no client player: this one and the one inside
        // pressDash. Both are consumed by that tick.
        CustomKeybinds.dashKeyBinding.press();
        pressDash(o.field_1881);
        client.field_1724 = cplayer;
        // A further tick with the player restored sends nothing, so the server vector keeps the
        // (0, 0, 1) from earlier.
        client.tick();
        assertVec(0, 0, 1, dash(player).getDashVec3d());
        assertTrue(cplayer.method_7357().remaining.isEmpty());
    }

    @Test
    void serverDashSendsEffectsThenFourMovementsAndClientApplies() {
        // Near is 63 blocks from the dashing player along x and far is 64. Only near may receive
        // the effects payload.
        class_3222 near = new class_3222(world), far = new class_3222(world);
        near.method_5814(63.5, 65, 0.5);
        far.method_5814(64.5, 65, 0.5);
        world.method_8649(near);
        world.method_8649(far);
        cplayer.method_31548().method_5447(0, new class_1799(ModItems.NITRO_POCKET_WATCH));
        pressDash(); // yaw 0: (0, 0, 1)
        List<Integer> counts = new java.util.ArrayList<>();
        // Six server ticks, with fall distance forced to 3 before each. While the dash runs it is
        // reset to 0; after four ticks it stays at 3.
        for (int t = 0; t < 6; t++) {
            player.field_6017 = 3;
            player.method_5773();
            counts.add(received(PlayerClientMovementS2CPayload.class).size());
            assertEquals(t < 4 ? 0 : 3, player.field_6017, "fall distance after tick " + t);
            // With the vector (0, 0, 1), timer 4 yields a velocity of 2.4 and the last timer, 1,
            // leaves 0.6.
            if (t == 0) assertVec(0, 0, 2.4, cplayer.method_18798());
        }
        // One movement payload arrives per tick for four ticks, then none.
        assertEquals(List.of(1, 2, 3, 4, 4, 4), counts);
        assertEquals(List.of(4, 3, 2, 1), received(PlayerClientMovementS2CPayload.class).stream().map(PlayerClientMovementS2CPayload::dashingTimer).toList());
        assertVec(0, 0, 0.6, cplayer.method_18798());
        // The effects position is the player's position raised by half of player.method_18381 for
        // player.method_18376.
        class_243 at = new class_243(0.5, 65.0 + player.method_18381(player.method_18376()) / 2, 0.5);
        assertEquals(List.of(new DashEffectsS2CPayload(at)), received(DashEffectsS2CPayload.class));
        assertTrue(near.receivedPayloads.contains(new DashEffectsS2CPayload(at)));
        assertTrue(far.receivedPayloads.stream().noneMatch(DashEffectsS2CPayload.class::isInstance));
        // Twenty particles, each within 0.25 horizontally and 0.5 vertically of that position.
        assertEquals(20, cworld.particles.size());
        for (class_1937.Particle p : cworld.particles) {
            assertSame(class_2398.field_11203, p.effect());
            assertTrue(Math.abs(p.x() - at.field_1352) <= 0.25 && Math.abs(p.y() - at.field_1351) <= 0.5 && Math.abs(p.z() - at.field_1350) <= 0.25);
        }
        class_1937.Sound s = cworld.sounds.get(0);
        assertEquals(List.of(ModSounds.DASH, at), List.of(s.sound(), new class_243(s.x(), s.y(), s.z())));
        // Client receiver: jump held over ground with a flat stored vector adds 0.55 up once.
        client.field_1690.field_1903.setPressed(true);
        dash(cplayer).setDashVec3d(new class_243(1, 0, 0));
        ServerPlayNetworking.send(player, new PlayerClientMovementS2CPayload(2));
        ServerPlayNetworking.send(player, new PlayerClientMovementS2CPayload(1));
        assertVec(0.6, 0.165, 0, cplayer.method_18798());
        assertEquals(2, cworld.sounds.size());
        assertEquals(class_3417.field_15224, cworld.sounds.get(1).sound());
        // The boost puts the same 5-tick cooldown on the watch as the key path does.
        assertEquals(5, cplayer.method_7357().remaining.get(ModItems.NITRO_POCKET_WATCH));
    }

    @Test
    void salarChargeFromDamageDecaysAndSpeedsUp() {
        class_1282 hit = world.method_48963().method_48830();
        wearSalar(player);
        // One point of damage, then one tick, yields a charge of 39 in the HUD payload.
        player.method_64397(world, hit, 1);
        player.method_5773();
        assertEquals(39, received(SalarChargeHudS2CPayload.class).get(0).salarCharge());
        assertEquals(39, ((SalarChargeHudInterface) (Object) cplayer).getSalarChargeHud());
        // Speed is 0.1 × (1 + charge / 200); a charge of 39 gives 0.1195.
        assertEquals(0.1f * (1 + 39 / 200f), player.method_6029(), 1e-6);
        // Capped at 400; speed factor capped at 2.
        for (int i = 0; i < 12; i++) player.method_64397(world, hit, 1);
        // Twelve more hits exceed the limit, and the charge is clamped to 400.
        assertEquals(400, ((SalarChargeInterface) (Object) player).getSalarCharge());
        // A charge of 400 would give a factor of 3, but the factor is clamped to 2, so speed is
        // 0.2.
        assertEquals(0.2f, player.method_6029(), 1e-6);
        // No charge from 0 damage or while it cannot take damage.
        player.method_64397(world, hit, 0);
        player.method_31549().field_7477 = true;
        player.method_64397(world, hit, 1);
        player.method_5773();
        // Neither hit added anything: one tick of decay takes 400 to 399.
        assertEquals(399, received(SalarChargeHudS2CPayload.class).get(1).salarCharge());
        // Client speed comes from the HUD charge, only with the full set.
        assertEquals(0.1f, cplayer.method_6029(), 1e-6);
        wearSalar(cplayer);
        // The HUD value 399 gives about 0.2995 before clamping, so the client speed is 0.2.
        assertEquals(0.2f, cplayer.method_6029(), 1e-6);
        // Without the full set: charge falls to 0, speed unchanged.
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        player.method_5773();
        assertEquals(0, received(SalarChargeHudS2CPayload.class).get(2).salarCharge());
        assertEquals(0.1f, player.method_6029(), 1e-6);
        assertEquals(0, ((SalarChargeHudInterface) (Object) cplayer).getSalarChargeHud());
        assertEquals(0.1f, cplayer.method_6029(), 1e-6);
    }

    @Test
    void explosionAndTruffleReceivers() {
        class_243 c = new class_243(0.4, 64.8, -1.5);
        ServerPlayNetworking.send(player, new SodiumExplosionS2CPayload(c));
        // d = (0.1 -> 0.35, 0.2 -> 0.35, 2); push = d * 2.5 / |d|^2
        double sq = 0.35 * 0.35 * 2 + 4;
        // The squared length is 4.245, so the z push is 2 / 4.245 × 2.5, about 1.178.
        assertVec(0.35 / sq * 2.5, 0.35 / sq * 2.5, 2 / sq * 2.5, cplayer.method_18798());
        assertEquals(ModParticleTypes.EXPLOSION_WAVE, cworld.particles.get(0).effect());
        assertEquals(ModParticleTypes.SODIUM_EXPLOSION_EMITTER, cworld.particles.get(1).effect());
        assertTrue(cworld.particles.get(1).force());
        assertEquals(c, new class_243(cworld.particles.get(0).x(), cworld.particles.get(0).y(), cworld.particles.get(0).z()));
        class_1937.Sound boom = cworld.sounds.get(0);
        assertEquals(class_3417.field_14803, boom.sound());
        // Volume is 1.5 − (distance + 1) / 60. At distance 89 this is 1.5 − 90/60 = 0.
        assertEquals((float) (1.5 - (cplayer.method_73189().method_1022(c) + 1) / 60), boom.volume(), 1e-6);
        // Outside the box: no knockback; at distance 89 still a (silent) sound, beyond none.
        cplayer.method_18800(0, 0, 0);
        cplayer.method_5814(89.5, 65, 0.5);
        ServerPlayNetworking.send(player, new SodiumExplosionS2CPayload(new class_243(0.5, 65, 0.5)));
        assertVec(0, 0, 0, cplayer.method_18798());
        // At distance 89 the knockback is zero but a sound is still recorded.
        assertEquals(0f, cworld.sounds.get(1).volume(), 1e-6);
        cplayer.method_5814(90, 65, 0.5);
        ServerPlayNetworking.send(player, new SodiumExplosionS2CPayload(new class_243(0.5, 65, 0.5)));
        // At 89.5 no sound is added, yet the particle count reaches 6: two per explosion, even out
        // of sound range.
        assertEquals(2, cworld.sounds.size());
        assertEquals(6, cworld.particles.size());
        // Truffle break: breaking particles and the break sound at that block.
        class_243 t = new class_243(3.5, 70.2, -2.5);
        ServerPlayNetworking.send(player, new PetrifiedTruffleBreakS2CPayload(t));
        // (3.5, 70.2, −2.5) rounds down to block (3, 70, −3).
        assertEquals(List.of(new class_1937.BlockBreakParticles(new class_2338(3, 70, -3), ModBlocks.PETRIFIED_TRUFFLE_BLOCK.method_9564())),
                cworld.blockBreakParticles);
        class_1937.Sound br = cworld.sounds.get(2);
        assertEquals(List.of(class_3417.field_15215, t, true), List.of(br.sound(), new class_243(br.x(), br.y(), br.z()), br.useDistance()));
    }

    @Test
    void payloadsTravelThroughTheirRegisteredCodecs() throws ReflectiveOperationException {
        // The dash key payload is registered only for client-to-server traffic.
        assertSame(DashKeybindC2SPayload.CODEC, PayloadTypeRegistry.playC2S().get(DashKeybindC2SPayload.ID.id()));
        assertNull(PayloadTypeRegistry.playS2C().get(DashKeybindC2SPayload.ID.id()));
        // Extreme double components show that the vector codec round-trips them exactly.
        class_243 v = new class_243(-1.25e-7, 3.0e8, Math.PI);
        List<class_8710> sent = List.of(new SodiumExplosionS2CPayload(v), new PetrifiedTruffleBreakS2CPayload(v),
                new DashEffectsS2CPayload(v), new PlayerClientMovementS2CPayload(Integer.MIN_VALUE), new SalarChargeHudS2CPayload(Integer.MAX_VALUE));
        client.field_1724 = null; // only the server side records them here
        for (class_8710 p : sent) {
            // Reads each payload class's public static CODEC by reflection and expects the very
            // object in the registry.
            assertSame(PayloadTypeRegistry.playS2C().get(p.method_56479().id()), p.getClass().getField("CODEC").get(null));
            ServerPlayNetworking.send(player, p);
            class_8710 got = player.receivedPayloads.get(player.receivedPayloads.size() - 1);
            assertEquals(p, got);
            // The payload is equal but not the same instance, so it went through encode and
            // decode.
            assertNotSame(p, got);
        }
        client.field_1724 = cplayer;
        ClientPlayNetworking.send(new DashKeybindC2SPayload(v));
        // The client-sent vector arrives unchanged on the server player.
        assertEquals(v, dash(player).getDashVec3d());
    }
}
