package net.belderio.salinity.block;

import static net.belderio.salinity.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.belderio.salinity.block.custom.SodiumBombBlock;
import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.PetrifiedTruffleBreakS2CPayload;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 3, block jobs 1-8, each driven through the engine's entry point in a stand-in world. */
class BlockJobsTest {
    static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033, NORTH = class_2350.field_11043;
    /**
     * A is the cell above P and B the cell below it. Most cases set just these three cells.
     */
    static final class_2338 P = new class_2338(0, 10, 0), A = P.method_10084(), B = P.method_10074();
    static final class_2746 WL = class_5542.field_27086;
    static class_2680 air, rock, water, flowWater, flowLava, ice;
    static class_2248 SMALL, CLUSTER, TRUFFLE, STEM, BOMB;

    @BeforeAll
    static void load() {
        StandInLoader.load();
        air = class_2246.field_10124.method_9564();
        rock = class_2246.field_9987.method_9564();
        water = class_2246.field_10382.method_9564();
        flowWater = water.method_11657(class_2741.field_12538, 1); // fluid level 7
        flowLava = class_2246.field_10164.method_9564().method_11657(class_2741.field_12538, 3);
        ice = class_2246.field_10384.method_9564();
        SMALL = SMALL_SALT_BUD;
        CLUSTER = SALT_CLUSTER;
        TRUFFLE = PETRIFIED_TRUFFLE_BLOCK;
        STEM = PETRIFIED_TRUFFLE_STEM;
        BOMB = SODIUM_BOMB;
    }

    static void set(class_3218 w, class_2338 pos, class_2680 state) {
        w.method_8501(pos, state);
    }

    static class_3218 world() {
        // The seed is fixed at 42, so field_9229 draws the same rolls on every run.
        return new class_3218(new MinecraftServer(), 42L);
    }

    /** A world holding the given states at P, above it (A) and below it (B). */
    static class_3218 world(class_2680 p, class_2680 a, class_2680 b) {
        var w = world();
        set(w, P, p);
        set(w, A, a);
        set(w, B, b);
        return w;
    }

    /** A random with scripted int rolls (drawing more fails) and a fixed float. */
    static class_5819 rolls(float f, int... ints) {
        // Each int call returns the next scripted value and ignores bound. One call more than the
        // ints supplied runs past the array and throws.
        return new class_5819(0) {
            int i;
            @Override public int method_43048(int bound) { return ints[i++]; }
            @Override public float method_43057() { return f; }
        };
    }

    static class_2680 bud(class_2248 block, class_2350 facing) {
        return block.method_9564().method_11657(class_5542.field_27087, facing);
    }

    /** As the engine does after the block at pos changed: each neighbour gets a shape update, cascading. */
    static void shapeUpdate(class_3218 w, class_2338 pos) {
        for (class_2350 d : class_2350.values()) {
            class_2338 n = pos.method_10093(d);
            // The neighbour is given the side facing pos (d reversed) and the state now at pos.
            class_2680 s = w.method_8320(n), r = s.method_26191(w, w, n, d.method_10153(), pos, w.method_8320(pos), w.field_9229);
            // It recurses only when a state changes, so the cascade stops once nothing changes.
            if (r != s) {
                set(w, n, r);
                shapeUpdate(w, n);
            }
        }
    }

    /** Placement as the engine does it: store the state, then call its placed hook. */
    static void place(class_3218 w, class_2338 pos, class_2680 state) {
        // The old state is read before set because the placed hook is given the previous state.
        var old = w.method_8320(pos);
        set(w, pos, state);
        state.method_26182(w, pos, old, false);
    }

    /** The cluster's placement state for a click on the given side of bedrock at P, the target cell holding target. */
    static class_2680 placeCluster(class_3218 w, class_2350 side, class_2680 target) {
        set(w, P, rock);
        set(w, P.method_10093(side), target);
        class_3965 hit = new class_3965(class_243.method_24953(P), side, P, false);
        // Uses an empty stack in the main hand. Only the hit side and the target cell decide the
        // state.
        return CLUSTER.method_9605(new class_1750(w, new class_3222(w), class_1268.field_5808, class_1799.field_8037, hit));
    }

    /** The bone-meal item's use: refused unless fertilizable, grows when the roll passes. */
    static boolean boneMeal(class_3218 w, class_2338 pos, class_5819 r) {
        var s = w.method_8320(pos);
        class_2256 f = (class_2256) s.method_26204();
        // A refusal draws no roll, so a random with no scripted ints is enough for the refused
        // cases.
        if (!f.method_9651(w, pos, s)) return false;
        if (f.method_9650(w, r, pos, s)) f.method_9652(w, r, pos, s);
        return true;
    }

    static void floor3x3(class_3218 w) {
        // Nine rock cells at y 9, the layer below P.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) set(w, new class_2338(x, 9, z), rock);
    }

    static long count(class_3218 w, class_2248 block) {
        return w.blocks.values().stream().filter(s -> s.method_27852(block)).count();
    }

    // 1 budding salt
    @Test
    void buddingSaltGrowsABudOrAdvancesOne() {
        var budding = BUDDING_SALT_BLOCK.method_9564();
        class_2680[][] cases = { // above before, above after (side 1 = up)
            {air, bud(SMALL, UP)}, {water, bud(SMALL, UP).method_11657(WL, true)}, {flowWater, flowWater}, {rock, rock},
            {bud(SMALL, UP), bud(MEDIUM_SALT_BUD, UP)},
            {bud(MEDIUM_SALT_BUD, UP), bud(LARGE_SALT_BUD, UP)},
            {bud(LARGE_SALT_BUD, UP).method_11657(WL, true), bud(CLUSTER, UP).method_11657(WL, true)},
            {bud(CLUSTER, UP), bud(CLUSTER, UP)}, {bud(SMALL, NORTH), bud(SMALL, NORTH)}};
        for (class_2680[] c : cases) {
            var w = world(budding, c[0], air);
            // Ints 0 then 1: the 0 passes the growth roll and the 1 picks side 1, up.
            budding.method_26199(w, P, rolls(0, 0, 1));
            assertEquals(c[1], w.method_8320(A), "from " + c[0]);
        }
        for (int roll = 1; roll < 5; roll++) { // a failing roll draws no side and changes nothing
            var w = world(budding, air, air);
            budding.method_26199(w, P, rolls(0, roll));
            // Setting air removes the cell's entry, so a size of 1 means only the budding block is
            // stored.
            assertEquals(1, w.blocks.size());
        }
    }

    // 2 salt clusters
    @Test
    void clusterPlacesFacingTheClickedSide() {
        assertEquals(bud(CLUSTER, UP), placeCluster(world(), UP, air));
    }

    @Test
    void clusterRules() {
        var w = world();
        assertEquals(bud(CLUSTER, NORTH).method_11657(WL, true), placeCluster(w, NORTH, water));
        // Flowing water does not waterlog the cluster; only the source in the case above does.
        assertFalse(placeCluster(w, UP, flowWater).method_11654(WL));
        // Outline from height and width, turned by FACING.
        double lo = 3 / 16.0, hi = 13 / 16.0;
        assertEquals(class_259.method_1081(lo, 0, lo, hi, 7 / 16.0, hi), bud(CLUSTER, UP).method_26218(w, P));
        // The north-facing bud spans lo to hi (10/16) across and runs from z 13/16 to 1, against
        // its south neighbour.
        assertEquals(class_259.method_1081(lo, lo, hi, hi, hi, 1), bud(SMALL, NORTH).method_26218(w, P));
        // Stays only against a sturdy face behind it.
        w = world();
        var up = bud(CLUSTER, UP);
        // An empty world gives no support, and a cluster below does not count either. Only rock
        // holds it.
        assertFalse(up.method_26184(w, P));
        set(w, B, up);
        assertFalse(up.method_26184(w, P));
        set(w, B, rock);
        assertTrue(up.method_26184(w, P));
        set(w, P.method_10072(), rock);
        // A north-facing bud is held by the block to its south.
        assertTrue(bud(CLUSTER, NORTH).method_26184(w, P));
        // Support gone: a change beside keeps it, the update from the support side breaks it.
        var wet = up.method_11657(WL, true);
        set(w, P, wet);
        set(w, B, air);
        set(w, P.method_10095(), rock);
        // A change beside it keeps the wet cluster and schedules a water tick 5 ticks out.
        shapeUpdate(w, P.method_10095());
        assertEquals(wet, w.method_8320(P));
        assertEquals(class_3612.field_15910.method_15729(false), wet.method_26227());
        assertTrue(w.scheduledTicks.contains(new class_1937.ScheduledTick(P, class_3612.field_15910, 5)));
        // An update from below, with air now there, removes it.
        shapeUpdate(w, B);
        assertEquals(air, w.method_8320(P));
        // Rotate and mirror turn FACING.
        assertEquals(bud(CLUSTER, class_2350.field_11034), bud(CLUSTER, NORTH).method_26186(class_2470.field_11463));
        assertEquals(bud(CLUSTER, class_2350.field_11035), bud(CLUSTER, NORTH).method_26185(class_2415.field_11300));
        // Mirroring leaves an up-facing bud unchanged.
        assertEquals(up, up.method_26185(class_2415.field_11300));
    }

    // 3 salt block
    @Test
    void saltBlockTurnsFlowingLavaTouchingBlueIceIntoSodistone() {
        var salt = SALT_BLOCK.method_9564();
        // Blue ice above or beside the lava counts; beside the salt block (not touching the lava) it does not.
        for (class_2350 d : class_2350.values()) {
            for (class_2680 fluid : new class_2680[] {flowLava, water}) {
                var w = world(salt, fluid, air);
                set(w, d == DOWN ? P.method_10095() : A.method_10093(d), ice);
                salt.method_26181(w, P, class_2246.field_10384, null, false);
                boolean converts = d != DOWN && fluid == flowLava;
                assertEquals(converts ? SODISTONE.method_9564() : fluid, w.method_8320(A), d + " " + fluid);
                // Conversion logs one world event at P, the salt block, not at A where the fluid
                // turned.
                assertEquals(converts ? List.of(new class_1937.WorldEvent(null, 1501, P, 0)) : List.of(), w.worldEvents);
            }
        }
    }

    // 4 sodium bomb
    static SodiumBombEntity bomb(class_3218 w) {
        List<class_1297> b = w.entities.stream().filter(e -> e instanceof SodiumBombEntity).toList();
        return b.size() == 1 ? (SodiumBombEntity) b.get(0) : null;
    }

    @Test
    void poweredSodiumBombPrimesOnPlacement() {
        var w = world();
        // P is powered before placement, so the placed hook primes it straight away.
        w.poweredPositions.add(P);
        place(w, P, BOMB.method_9564());
        SodiumBombEntity b = bomb(w);
        // The entity sits at the block's bottom centre: x and z gain 0.5 and y is unchanged.
        assertEquals(new class_243(0.5, 10, 0.5), b.method_73189());
        assertEquals(80, b.getFuse());
        assertEquals(air, w.method_8320(P));
        assertEquals(List.of(new class_1937.Sound(null, 0.5, 10, 0.5, class_3417.field_15079, class_3419.field_15245, 1, 1, false)), w.sounds);
        assertEquals(List.of(new class_1937.EmittedGameEvent(null, class_5712.field_28727, P)), w.gameEvents);
    }

    @Test
    void sodiumBombRules() {
        var s = BOMB.method_9564();
        // Water on any side primes (flowing water is the water block too), on placement or on a neighbour update.
        for (class_2350 d : class_2350.values()) {
            var w = world();
            set(w, P.method_10093(d), d == UP ? flowWater : water);
            place(w, P, s);
            assertNotNull(bomb(w), "water " + d);
        }
        var w = world(s, air, water);
        s.method_26181(w, P, class_2246.field_10382, null, false);
        assertNotNull(bomb(w));
        assertEquals(air, w.method_8320(P));
        // Water held by a waterlogged block does not count; replacing the same block does not prime.
        w = world();
        set(w, A, bud(CLUSTER, UP).method_11657(WL, true));
        place(w, P, s);
        w.poweredPositions.add(P);
        // The old state is the same block with only UNSTABLE changed, so it does not prime even
        // though P is powered.
        s.method_26182(w, P, s.method_11657(SodiumBombBlock.UNSTABLE, true), false);
        assertNull(bomb(w));
        // Game rule off: nothing spawns and the block stays.
        w.gameRules.set(class_1928.field_58052, false);
        s.method_26181(w, P, class_2246.field_10124, null, false);
        BOMB.method_9586(w, P, w.createExplosion(null, 0, 10, 0, 4));
        assertTrue(w.entities.isEmpty());
        assertEquals(s, w.method_8320(P));
        // Broken: only an UNSTABLE bomb broken by a survival player primes (i: 0 survival, 1 creative, 2 stable).
        for (int i = 0; i < 3; i++) {
            w = world();
            class_3222 player = new class_3222(w);
            player.method_31549().field_7477 = i == 1;
            var t = s.method_11657(SodiumBombBlock.UNSTABLE, i != 2);
            set(w, P, t);
            // The break hook returns the state it was given in all three cases.
            assertEquals(t, BOMB.method_9576(w, P, t, player));
            assertEquals(i == 0, bomb(w) != null);
        }
        // Destroyed by an explosion: a bomb with a fuse of 10..29, and no drop.
        for (long seed = 0; seed < 40; seed++) {
            w = new class_3218(new MinecraftServer(), seed);
            class_1927 explosion = w.createExplosion(null, 0, 10, 0, 4);
            BOMB.method_9586(w, P, explosion);
            int fuse = bomb(w).getFuse();
            assertTrue(fuse >= 10 && fuse <= 29, "fuse " + fuse);
            assertFalse(BOMB.method_9533(explosion));
        }
    }

    // 5 petrified truffle, 6 falling truffle hits
    static class_1540 falling(class_3218 w) {
        return (class_1540) w.entities.stream().filter(e -> e instanceof class_1540).findFirst().orElse(null);
    }

    static long truffles(class_3218 w) {
        return w.entities.stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(ModItems.PETRIFIED_TRUFFLE)).count();
    }

    static void tickUntilGone(class_1297 e) {
        for (int i = 0; i < 100 && !e.method_31481(); i++) e.method_5773();
    }

    @Test
    void unsupportedTruffleFallsAndBreaksOnLanding() {
        var truffle = TRUFFLE.method_9564();
        var w = world(truffle, air, air);
        set(w, new class_2338(0, 5, 0), rock);
        class_3222 near = new class_3222(w), far = new class_3222(w);
        // Landing at x 0.5 puts near 62.5 blocks away and far 65, so only near gets the break
        // payload.
        near.method_5814(63, 6, 0.5);
        far.method_5814(-64.5, 6, 0.5);
        w.method_8649(near);
        w.method_8649(far);
        truffle.method_26192(w, P, w.field_9229);
        assertEquals(air, w.method_8320(P));
        tickUntilGone(falling(w));
        assertEquals(air, w.method_8320(new class_2338(0, 6, 0)));
        // A landed truffle breaks into 2 to 4 truffle items.
        assertTrue(truffles(w) >= 2 && truffles(w) <= 4, "drops " + truffles(w));
        assertEquals(List.of(new PetrifiedTruffleBreakS2CPayload(new class_243(0.5, 6, 0.5))), near.receivedPayloads);
        assertTrue(far.receivedPayloads.isEmpty());
    }

    @Test
    void truffleRules() {
        var truffle = TRUFFLE.method_9564();
        // Scheduled tick: under a stem or a sturdy block, or resting on one, it stays.
        for (class_2680[] aboveBelow : new class_2680[][] {{STEM.method_9564(), air}, {rock, air}, {air, rock}}) {
            var w = world(truffle, aboveBelow[0], aboveBelow[1]);
            truffle.method_26192(w, P, w.field_9229);
            assertNull(falling(w));
            assertEquals(truffle, w.method_8320(P));
        }
        var w = world(truffle, rock, rock);
        truffle.method_26192(w, new class_2338(0, class_1937.BOTTOM_Y - 1, 0), w.field_9229);
        assertNull(falling(w), "below the world");
        // A projectile hit knocks it loose from its hanger while the cell below is free.
        class_3965 hit = new class_3965(class_243.method_24953(P), DOWN, P, false);
        truffle.method_26175(w, truffle, hit, null); // the hook does not read the projectile
        assertNull(falling(w));
        set(w, B, air);
        truffle.method_26175(w, truffle, hit, null);
        assertNotNull(falling(w));
        // Colour, display tick.
        assertEquals(class_3620.field_15993.field_16011, ((class_2346) TRUFFLE).method_10130(truffle, w, P));
        class_638 client = new class_638(1L);
        TRUFFLE.method_9496(truffle, client, P, client.field_9229);
        assertTrue(client.particles.isEmpty() && client.sounds.isEmpty());
    }

    @Test
    void fallingTruffleHitsTheFirstEntityOnly() {
        // The seven wearers, then a creeper, then a zombie already wearing something.
        class_1299<?>[] kinds = {class_1299.field_6137, class_1299.field_6076, class_1299.field_22281, class_1299.field_25751,
                class_1299.field_6051, class_1299.field_6097, class_1299.field_6131, class_1299.field_6046, class_1299.field_6051};
        for (int i = 0; i < kinds.length; i++) {
            var w = world(TRUFFLE.method_9564(), air, air);
            // The player kind is built as a server player; the others come from their entity type.
            class_1309 target = (class_1309) (kinds[i] == class_1299.field_6097 ? new class_3222(w) : kinds[i].method_5883(w, null));
            class_1309 second = (class_1309) class_1299.field_6051.method_5883(w, null);
            for (class_1309 e : new class_1309[] {target, second}) {
                e.method_5814(0.5, 9, 0.5);
                w.method_8649(e);
            }
            // The last zombie already has something on its head, so it cannot take the truffle.
            if (i == 8) target.method_5673(class_1304.field_6169, new class_1799(ModItems.PETRIFIED_TRUFFLE));
            float health = target.method_6032();
            TRUFFLE.method_9564().method_26192(w, P, w.field_9229);
            var f = falling(w);
            // One tick is enough because both entities stand at y 9, straight below the truffle at
            // P.
            f.method_5773();
            assertTrue(f.method_31481());
            // Only the first entity takes the 3 damage; the second is never hit.
            assertEquals(health - 3, target.method_6032(), "" + kinds[i]);
            assertEquals("generic", target.lastDamageSource.type);
            assertNull(second.lastDamageSource);
            class_1799 head = target.method_6118(class_1304.field_6169);
            // The seven wearers end with one truffle on the head and no drops. The creeper and the
            // covered zombie get the 2 to 4 drops instead.
            boolean worn = i < 7;
            assertEquals(worn, head.method_31574(TRUFFLE.method_8389()) && head.method_7947() == 1);
            assertTrue(worn ? truffles(w) == 0 : truffles(w) >= 2 && truffles(w) <= 4);
        }
        // A falling block of another kind is left alone: no hit, it lands as its block.
        var w = world();
        var sand = SALTY_SAND.method_9564();
        class_1309 zombie = (class_1309) class_1299.field_6051.method_5883(w, null);
        zombie.method_5814(0.5, 9, 0.5);
        w.method_8649(zombie);
        set(w, new class_2338(0, 5, 0), rock);
        var f = class_1540.method_40005(w, P, sand);
        f.method_5773();
        assertNull(zombie.lastDamageSource);
        tickUntilGone(f);
        assertEquals(sand, w.method_8320(new class_2338(0, 6, 0)));
    }

    // 7 sodium plants
    @Test
    void sodiumGrassBoneMealPlantsShortGrassAround() {
        var w = world();
        floor3x3(w);
        set(w, P, SODIUM_GRASS.method_9564());
        assertTrue(boneMeal(w, P, rolls(0.99F)));
        assertEquals(1, count(w, SODIUM_SHORT_GRASS));
        // 9 floor cells, the grass and one short grass make 11.
        assertEquals(11, w.blocks.size());
    }

    @Test
    void sodiumPlantRules() {
        // The sand tag as a data pack would fill it; the bud stands for a tagged floor without a sturdy top.
        class_7923.field_41175.bindTag(class_3481.field_15466, List.of(SALTY_SAND, SMALL));
        var w = world();
        for (class_2248 plant : new class_2248[] {SODIUM_GRASS, SODIUM_SHORT_GRASS, HALITE_ORCHID}) {
            for (class_2680 f : new class_2680[] {SALTY_SAND.method_9564(), bud(SMALL, UP), rock}) {
                set(w, B, f);
                assertTrue(plant.method_9564().method_26184(w, P), plant + " on " + f);
            }
            set(w, B, bud(CLUSTER, UP)); // neither tagged nor sturdy
            assertFalse(plant.method_9564().method_26184(w, P));
        }
        // Halite orchid grows a copy only on a roll under 0.33.
        w = world();
        floor3x3(w);
        set(w, P, HALITE_ORCHID.method_9564());
        // A roll of 0.33 is not under 0.33, so nothing grows: 9 floor cells plus the orchid make
        // 10.
        assertTrue(boneMeal(w, P, rolls(0.33F)));
        assertEquals(10, w.blocks.size());
        assertTrue(boneMeal(w, P, rolls(0.32F)));
        assertEquals(2, count(w, HALITE_ORCHID));
        // With no free spot, bone meal is refused and nothing is placed.
        for (class_2248 plant : new class_2248[] {SODIUM_GRASS, HALITE_ORCHID}) {
            w = world(plant.method_9564(), air, rock);
            assertFalse(boneMeal(w, P, rolls(0F)));
            // The plant and the rock below it make 2, since air cells are not stored.
            assertEquals(2, w.blocks.size());
        }
    }

    // 8 truffle stem
    @Test
    void stemChainFallsAwayWhenItsSupportGoes() {
        var w = world();
        set(w, P, rock);
        // Three stems hang from the rock at P, at y 9, 8 and 7.
        for (int y = 1; y <= 3; y++) set(w, P.method_10087(y), STEM.method_9564());
        class_2338 beside = P.method_10087(3).method_10078();
        set(w, beside, rock);
        shapeUpdate(w, beside); // supported: a change beside keeps the stems
        // Rock at P, three stems and the beside rock make 5, so all the stems stayed.
        assertEquals(5, w.blocks.size());
        set(w, P, air);
        shapeUpdate(w, P);
        // Clearing P drops all three stems in one cascade, leaving only the beside rock.
        assertEquals(List.of(beside), List.copyOf(w.blocks.keySet()));
    }

    @Test
    void stemRules() {
        var w = world();
        var stem = STEM.method_9564();
        class_2256 f = (class_2256) STEM;
        assertFalse(stem.method_26184(w, P));
        set(w, A, bud(CLUSTER, DOWN));
        assertFalse(stem.method_26184(w, P));
        set(w, A, stem);
        assertTrue(stem.method_26184(w, P));
        set(w, A, rock);
        assertTrue(stem.method_26184(w, P));
        assertTrue(f.method_9651(w, P, stem));
        set(w, B, rock);
        // With rock below, the stem is not fertilizable; it needs the cell below it to be free.
        assertFalse(f.method_9651(w, P, stem));
        assertEquals(class_2248.method_66404(14, 0, 16), stem.method_26218(w, P));
    }
}
