/*
 * Drives the sodium bomb and the hot rod creeper on server class_3218 worlds, each test building
 * its own world from a new MinecraftServer so that entities, blocks, explosions and payloads never
 * carry over. Helpers place entities at height 64, set blocks, filter the world's entity list by
 * class, and check chained fuses and the single SodiumExplosionS2CPayload a player receives. The
 * tests cover bomb flight and ground friction; saving, loading and teleport copies; the mod's own
 * blast for both entities, with block breaking, chaining, drops, damage, knockback and
 * notification; creeper attributes, spawn rules and interaction; and the client-world and
 * plain-creeper cases.
 */
package net.belderio.salinity.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.entity.custom.HotRodCreeperEntity;
import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.SodiumExplosionS2CPayload;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityJobsTest {
    /**
     * The ordinary breakable block used by every blast test, and also the block whose item the
     * drops must be.
     */
    private static final class_2680 STONE = ModBlocks.SODISTONE.method_9564();

    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * A new world on every call, so no test sees another test's blocks or entities.
     */
    private static class_3218 world() {
        return new class_3218(new MinecraftServer(), 42L);
    }

    private static <T extends class_1297> T at(class_1937 w, T e, double x, double z) {
        e.method_5814(x, 64, z);
        w.method_8649(e);
        return e;
    }

    private static class_3222 player(class_3218 w, double x, double z) {
        return at(w, new class_3222(w), x, z);
    }

    private static HotRodCreeperEntity creeper(class_1937 w, double x, double z) {
        return at(w, ModEntities.HOT_ROD_CREEPER.method_5883(w, class_3730.field_16459), x, z);
    }

    private static void put(class_1937 w, int x, int y, int z, class_2680 s) {
        w.method_8501(new class_2338(x, y, z), s);
    }

    private static <T> List<T> all(class_1937 w, Class<T> c) {
        // The result keeps the world's entity order, which the bomb blast test relies on when it
        // takes bombs.get(1) as the chained bomb.
        return w.entities.stream().filter(c::isInstance).map(c::cast).toList();
    }

    private static void assertFuse(int fuse) {
        // Chained TNT and chained bombs both expect a random fuse in the inclusive range 10..29.
        assertTrue(fuse >= 10 && fuse <= 29, "fuse " + fuse);
    }

    /**
     * Exactly one payload must have arrived; its vector is read as x, y, z from field_1352,
     * field_1351 and field_1350.
     */
    private static void assertPayload(class_3222 p, double x, double y, double z) {
        assertEquals(1, p.receivedPayloads.size());
        class_243 v = ((SodiumExplosionS2CPayload) p.receivedPayloads.get(0)).vec3d();
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-9);
    }

    @Test
    void bombFliesUnderGravityBouncesFusesAndIgnoresDamage() {
        class_3218 w = world();
        class_3222 igniter = player(w, 3.5, 3.5);
        // A bomb with an owner starts with upward speed 0.2 and horizontal speed 0.02. Only the
        // horizontal length is checked, not its direction.
        SodiumBombEntity bomb = new SodiumBombEntity(w, 0.5, 70, 0.5, igniter);
        w.method_8649(bomb);
        class_243 v = bomb.method_18798();
        assertEquals(0.02, Math.hypot(v.field_1352, v.field_1350), 1e-6);
        assertEquals(0.2, v.field_1351, 1e-6);
        // The default fuse is 80, and the three previous-position fields start at the spawn point.
        assertEquals(80, bomb.getFuse());
        assertArrayEquals(new double[] {0.5, 70, 0.5}, new double[] {bomb.field_6014, bomb.field_6036, bomb.field_5969});
        assertSame(igniter, bomb.getOwner());
        assertSame(igniter, bomb.method_24921());

        bomb.method_5773();
        // One tick: y rises by 0.2 minus 0.04 of gravity to 70.16, and the remaining 0.16 is then
        // multiplied by 0.98, giving 0.1568. x moves by the full initial velocity before the drag.
        assertEquals(70.16, bomb.method_23318(), 1e-6);
        assertEquals(0.5 + v.field_1352, bomb.method_23317(), 1e-9);
        assertEquals(0.16 * 0.98, bomb.method_18798().field_1351, 1e-6);
        assertEquals(v.field_1352 * 0.98, bomb.method_18798().field_1352, 1e-9);
        assertEquals(79, bomb.getFuse());

        // on the ground: horizontal speed x0.98 x0.7
        put(w, 5, 63, 5, STONE);
        SodiumBombEntity low = new SodiumBombEntity(w, 5.5, 64, 5.5, null);
        w.method_8649(low);
        // Moving down into the stone at y 63 lands the bomb at y 64, and its horizontal speed
        // takes both factors: 0.1 * 0.98 * 0.7 = 0.0686.
        low.method_18800(0.1, -0.1, 0);
        low.method_5773();
        assertTrue(low.method_24828());
        assertEquals(64, low.method_23318(), 1e-9);
        assertEquals(0.1 * 0.98 * 0.7, low.method_18798().field_1352, 1e-9);

        // damage never hurts it
        assertFalse(bomb.method_64397(w, w.method_48963().method_48830(), 1000f));
        assertTrue(bomb.method_5805());
        // Damage also spawns no particles.
        assertTrue(w.particles.isEmpty());

        // client: only smoke, never an explosion or removal
        class_638 cw = new class_638(1L);
        put(cw, 0, 63, 0, STONE);
        SodiumBombEntity ghost = new SodiumBombEntity(cw, 0.5, 64, 0.5, null);
        cw.method_8649(ghost);
        // On the client, the tick from fuse 2 to 1 adds one smoke particle 0.5 above the bomb. The
        // next tick reaches fuse 0, yet the bomb stays alive, adds nothing, and leaves the stone
        // below in place.
        ghost.setFuse(2);
        ghost.method_5773();
        assertEquals(1, cw.particles.size());
        class_1937.Particle smoke = cw.particles.get(0);
        assertSame(class_2398.field_11251, smoke.effect());
        assertEquals(ghost.method_23318() + 0.5, smoke.y(), 1e-9);
        ghost.method_5773();
        assertEquals(0, ghost.getFuse());
        assertTrue(ghost.method_5805());
        assertEquals(1, cw.particles.size());
        assertEquals(STONE, cw.method_8320(new class_2338(0, 63, 0)));
    }

    @Test
    void bombSaveLoadAndTeleportCopy() throws Exception {
        class_3218 w = world();
        class_3222 igniter = player(w, 0.5, 0.5);
        SodiumBombEntity bomb = new SodiumBombEntity(w, 1.5, 64, 1.5, igniter);
        w.method_8649(bomb);
        bomb.setFuse(33);
        class_2680 state = ModBlocks.SODIUM_BOMB.method_9564();
        bomb.setBlockState(state);
        class_11372 out = new class_11372();
        bomb.method_5647(out);
        // The save writes the fuse as a short, the block state, and the owner's UUID as a string;
        // it writes no explosion_power key.
        assertEquals((short) 33, out.data.get("fuse"));
        assertEquals(state, out.data.get("block_state"));
        assertFalse(out.data.containsKey("explosion_power"));
        assertEquals(igniter.method_5667().toString(), out.data.get("owner"));

        SodiumBombEntity loaded = ModEntities.SODIUM_BOMB.method_5883(w, class_3730.field_16459);
        loaded.method_5651(new class_11368(out));
        assertEquals(33, loaded.getFuse());
        assertEquals(state, loaded.getBlockState());
        assertSame(igniter, loaded.getOwner());

        SodiumBombEntity bare = ModEntities.SODIUM_BOMB.method_5883(w, class_3730.field_16459);
        bare.setFuse(5);
        // Loading from an empty map overwrites the fuse set just before (5 becomes 80), resets the
        // block state to the default of class_2246.field_10375, and clears the owner.
        bare.method_5651(new class_11368(Map.of()));
        assertEquals(80, bare.getFuse());
        assertEquals(class_2246.field_10375.method_9564(), bare.getBlockState());
        assertNull(bare.getOwner());

        // method_5731 returns a new bomb that carries the owner, the fuse and the target position.
        class_1297 copy = bomb.method_5731(new class_5454(w, new class_243(10.5, 70, 10.5), class_243.field_1353));
        SodiumBombEntity moved = assertInstanceOf(SodiumBombEntity.class, copy);
        assertNotSame(bomb, moved);
        assertSame(igniter, moved.getOwner());
        assertEquals(33, moved.getFuse());
        assertEquals(10.5, moved.method_23317());
        // The private teleported flag is read by reflection; it is set only on the copy, never on
        // the source.
        Field teleported = SodiumBombEntity.class.getDeclaredField("teleported");
        teleported.setAccessible(true);
        assertTrue(teleported.getBoolean(moved));
        assertFalse(teleported.getBoolean(bomb));
    }

    @Test
    void bombExplosionBreaksChainsDropsHurtsPushesAndNotifies() {
        class_3218 w = world();
        // A 10 by 10 floor at y 60 gives 100 breakable blocks inside the sphere; together with the
        // block at -9 these make the 101 of the drop comment.
        for (int x = -5; x < 5; x++) {
            for (int z = -5; z < 5; z++) {
                put(w, x, 60, z, STONE);
            }
        }
        class_2680 bedrock = class_2246.field_9987.method_9564();
        put(w, 0, 63, 0, bedrock); // under the bomb, too resistant
        put(w, -9, 64, 0, STONE); // offset -9: distance 9, broken
        put(w, 9, 64, 0, STONE); // offset +9: outside the loop
        put(w, -9, 65, 0, STONE); // distance ~9.06: outside the sphere
        // The class_2246.field_10375 block at x 2 and the sodium bomb block at z 3 are not broken;
        // each turns into a chained entity at its block center.
        put(w, 2, 64, 0, class_2246.field_10375.method_9564());
        put(w, 0, 64, 3, ModBlocks.SODIUM_BOMB.method_9564());

        class_3222 igniter = player(w, 3.5, 0.5);
        // Players at 63 and 64 blocks away bound the payload range; both are beyond the damage cap
        // and take nothing.
        class_3222 edge = player(w, 63.5, 0.5);
        class_3222 beyond = player(w, 64.5, 0.5);
        HotRodCreeperEntity mob = creeper(w, 5.5, 0.5);
        HotRodCreeperEntity close = creeper(w, 0.3, 0.5);
        HotRodCreeperEntity far = creeper(w, 15.5, 0.5);
        // With its health set to 5, far at distance 15 must keep 5, because the damage reaches 0
        // at the distance cap.
        far.method_6033(5f);
        HotRodCreeperEntity armored = creeper(w, 0.5, 5.5);
        armored.method_5673(class_1304.field_6169, new class_1799(ModItems.SALAR_HELMET));
        armored.method_5673(class_1304.field_6174, new class_1799(ModItems.SALAR_CHESTPLATE));
        armored.method_5673(class_1304.field_6172, new class_1799(ModItems.SALAR_LEGGINGS));
        armored.method_5673(class_1304.field_6166, new class_1799(ModItems.SALAR_BOOTS));

        SodiumBombEntity bomb = new SodiumBombEntity(w, 0.5, 64, 0.5, igniter);
        w.method_8649(bomb);
        // With zero velocity and fuse 1, the next tick explodes at exactly (0.5, 64, 0.5).
        bomb.method_18800(0, 0, 0);
        bomb.setFuse(1);
        bomb.method_5773();

        assertTrue(bomb.method_31481());
        // The mod handles the blast itself and queues no explosion on the world.
        assertTrue(w.explosions.isEmpty());
        assertEquals(bedrock, w.method_8320(new class_2338(0, 63, 0)));
        assertTrue(w.method_8320(new class_2338(-9, 64, 0)).method_26215());
        assertEquals(STONE, w.method_8320(new class_2338(9, 64, 0)));
        assertEquals(STONE, w.method_8320(new class_2338(-9, 65, 0)));
        assertEquals(3, w.blocks.size());
        // chained: primed TNT and a new bomb, fuse 10..29
        class_1541 tnt = all(w, class_1541.class).get(0);
        assertEquals(1, all(w, class_1541.class).size());
        assertEquals(2.5, tnt.method_23317());
        assertFuse(tnt.method_6969());
        List<SodiumBombEntity> bombs = all(w, SodiumBombEntity.class);
        assertEquals(2, bombs.size());
        // The original bomb stays first in the entity list, so index 1 is the chained one at z
        // 3.5, where the bomb block was.
        assertEquals(3.5, bombs.get(1).method_23321());
        assertFuse(bombs.get(1).getFuse());
        // 101 ordinary blocks broken, each drops on a 20% roll
        List<class_1542> drops = all(w, class_1542.class);
        // With 101 blocks at 20% each, about 20 drops are expected; the bounds of 3..50 leave room
        // for chance.
        assertTrue(drops.size() >= 3 && drops.size() <= 50, "drops " + drops.size());
        drops.forEach(d -> assertSame(ModBlocks.SODISTONE.method_8389(), d.method_6983().method_7909()));

        // damage 20 - 2d from the bomb, d capped at 10; the salar set protects
        assertEquals(10f, mob.method_6032(), 1e-4);
        assertSame(bomb, mob.lastDamageSource.source);
        assertSame(igniter, mob.lastDamageSource.method_5529());
        assertEquals(20f - 0.4f, 20f - close.method_6032(), 1e-4);
        assertEquals(5f, far.method_6032(), 1e-4);
        assertEquals(20f, armored.method_6032());
        assertEquals(6f, igniter.method_6032(), 1e-4);
        assertEquals(20f, edge.method_6032());
        // knockback 2 / squared distance away from the bomb, each axis offset at least 0.35; none for players
        assertEquals(0.4, mob.method_18798().field_1352, 1e-9);
        assertEquals(0.4, armored.method_18798().field_1350, 1e-9);
        assertEquals(-0.35 / 0.1225 * 2, close.method_18798().field_1352, 1e-9);
        assertEquals(class_243.field_1353, igniter.method_18798());
        // payload to server players closer than 64
        assertPayload(igniter, 0.5, 64.5, 0.5);
        assertPayload(edge, 0.5, 64.5, 0.5);
        assertTrue(beyond.receivedPayloads.isEmpty());
    }

    @Test
    void hotRodCreeperAttributesSpawnRulesAndInteraction() {
        class_3218 w = world();
        HotRodCreeperEntity c = creeper(w, 0.5, 0.5);
        assertEquals(0.3, c.method_26825(class_5134.field_23719));
        assertEquals(20.0, c.method_26825(class_5134.field_23716));
        // Natural spawning (field_16459) is refused with no floor and on bedrock, but allowed on
        // SALTY_SAND or SODISTONE under the creeper. field_16465 is refused and field_47244 is
        // allowed, even without a floor.
        assertFalse(c.method_5979(w, class_3730.field_16459));
        assertFalse(c.method_5979(w, class_3730.field_16465));
        assertTrue(c.method_5979(w, class_3730.field_47244));
        put(w, 0, 63, 0, class_2246.field_9987.method_9564());
        assertFalse(c.method_5979(w, class_3730.field_16459));
        put(w, 0, 63, 0, ModBlocks.SALTY_SAND.method_9564());
        assertTrue(c.method_5979(w, class_3730.field_16459));
        put(w, 0, 63, 0, STONE);
        assertTrue(c.method_5979(w, class_3730.field_16459));

        class_3222 p = player(w, 1.5, 0.5);
        // Interaction returns class_1269.field_5811 both empty-handed and with a sodium bomb in
        // the main hand.
        assertEquals(class_1269.field_5811, c.method_5688(p, class_1268.field_5808));
        p.method_5673(class_1304.field_6173, new class_1799(ModBlocks.SODIUM_BOMB));
        assertEquals(class_1269.field_5811, c.method_5688(p, class_1268.field_5808));
    }

    @Test
    void hotRodCreeperExplosionReplacesVanillaBlast() {
        class_3218 w = world();
        put(w, -6, 64, 0, STONE); // distance 6: broken
        put(w, 6, 64, 0, STONE); // outside the loop
        put(w, 3, 68, 0, STONE); // distance 5: broken
        put(w, 5, 68, 0, STONE); // ~6.4: kept
        put(w, 1, 64, 0, class_2246.field_9987.method_9564());
        put(w, 0, 64, 2, class_2246.field_10375.method_9564());
        put(w, 0, 64, -2, ModBlocks.SODIUM_BOMB.method_9564());
        HotRodCreeperEntity c = creeper(w, 0.5, 0.5);
        // A status effect on the creeper is later found as the only effect of the single cloud
        // left by the blast.
        class_1293 effect = new class_1293(class_1294.field_5917, 100, 0);
        c.method_6092(effect);
        HotRodCreeperEntity mob = creeper(w, 3.5, 0.5);
        HotRodCreeperEntity far = creeper(w, 10.5, 0.5);
        far.method_6033(5f);
        class_3222 p = player(w, 0.5, 2.5);

        // The whole blast happens inside this call; afterwards the creeper is removed and no
        // explosion is queued.
        c.method_7006();

        assertTrue(c.method_31481());
        assertTrue(w.explosions.isEmpty());
        assertTrue(w.method_8320(new class_2338(-6, 64, 0)).method_26215());
        assertTrue(w.method_8320(new class_2338(3, 68, 0)).method_26215());
        assertEquals(STONE, w.method_8320(new class_2338(6, 64, 0)));
        assertEquals(STONE, w.method_8320(new class_2338(5, 68, 0)));
        assertEquals(3, w.blocks.size());
        assertFuse(all(w, class_1541.class).get(0).method_6969());
        SodiumBombEntity chained = all(w, SodiumBombEntity.class).get(0);
        // The chained bomb is at z -1.5, the center of the sodium bomb block that was placed at z
        // -2.
        assertEquals(-1.5, chained.method_23321());
        assertFuse(chained.getFuse());
        // 16 - 2d, d capped at 8; never the creeper itself
        assertEquals(20f, c.method_6032());
        // Worked damage: mob at 3 takes 16 - 6 = 10, the player at 2 takes 12 and keeps 8, and far
        // at 10 is past the cap of 8 and keeps 5.
        assertEquals(10f, mob.method_6032(), 1e-4);
        assertSame(c, mob.lastDamageSource.method_5529());
        assertEquals(5f, far.method_6032(), 1e-4);
        assertEquals(8f, p.method_6032(), 1e-4);
        // The same knockback rule as the bomb: offset 3 * 2 / 9 = 2/3. The player gets none.
        assertEquals(2.0 / 3, mob.method_18798().field_1352, 1e-9);
        assertEquals(class_243.field_1353, p.method_18798());
        assertPayload(p, 0.5, 64.5, 0.5);
        // Exactly one cloud is created, and its effect list is compared as a list, so it must hold
        // only the creeper's effect.
        List<class_1295> clouds = all(w, class_1295.class);
        assertEquals(1, clouds.size());
        assertEquals(List.of(effect), clouds.get(0).effects);
    }

    @Test
    void plainCreeperAndClientSideHotRodExplodeTheVanillaWay() {
        class_3218 w = world();
        put(w, 1, 64, 0, STONE);
        class_3222 p = player(w, 2.5, 0.5);
        class_1548 plain = at(w, class_1299.field_6046.method_5883(w, class_3730.field_16459), 0.5, 0.5);
        // A plain creeper queues an ordinary explosion with itself as the entity. The queued
        // explosion is only recorded, so the stone and the player are untouched and no payload is
        // sent.
        plain.method_7006();
        assertEquals(1, w.explosions.size());
        assertSame(plain, w.explosions.get(0).entity);
        assertEquals(STONE, w.method_8320(new class_2338(1, 64, 0)));
        assertEquals(20f, p.method_6032());
        assertTrue(p.receivedPayloads.isEmpty());

        // On a client world the hot rod creeper's method_7006 does nothing that can be seen: the
        // creeper stays alive, the stone stays, and nothing is queued.
        class_638 cw = new class_638(1L);
        put(cw, 1, 64, 0, STONE);
        HotRodCreeperEntity c = creeper(cw, 0.5, 0.5);
        c.method_7006();
        assertTrue(c.method_5805());
        assertEquals(STONE, cw.method_8320(new class_2338(1, 64, 0)));
        assertTrue(cw.explosions.isEmpty());
    }
}
