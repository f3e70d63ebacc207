/*
 * Runs the mod's configured features in small hand-built worlds and checks the blocks they leave,
 * together with the data generator output, the biome's feature and spawn lists, bone-meal growth,
 * the biome parameters and the surface rules. world and sand build a world from explicit blocks.
 * generate looks the feature up in that world's registry and runs it with a random seeded from the
 * test seed. refuses expects a false result with no block changes. Shape tests loop over many
 * seeds and assert the exact set of outcomes, so any change to how the features draw random
 * numbers can shift the expected sets.
 */
package net.belderio.salinity.world;

import static net.belderio.salinity.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;

import java.util.*;
import java.util.stream.Collectors;

import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.world.biome.ModBiomes;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import net.minecraft.class_2350.class_2351;
import net.minecraft.class_6544.class_6546;
import net.minecraft.class_6686.*;
import net.minecraft.server.MinecraftServer;
import terrablender.api.SurfaceRuleManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenJobsTest {
    /**
     * O is the origin for every feature; F is far enough along x for the bone-meal test to grow a
     * second plant without touching the first.
     */
    static final class_2338 O = new class_2338(0, 10, 0), F = new class_2338(20, 10, 0);
    static final class_2248 BEDROCK = class_2246.field_9987, STEM = PETRIFIED_TRUFFLE_STEM, TRUNK = PETRIFIED_SAHUARO, BLOOM = PETRIFIED_SAHUARO_FLOWER;
    /**
     * Every bud kind must show up across the seeds, and each must face away from a budding salt
     * block.
     */
    static final List<class_2248> BUDS = List.of(SALT_CLUSTER, LARGE_SALT_BUD, MEDIUM_SALT_BUD, SMALL_SALT_BUD);

    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /** A server world holding the given blocks (x, y, z, block, ...). */
    static class_3218 world(Object... blocks) {
        class_3218 w = new class_3218(new MinecraftServer(), 1L);
        // Arguments come in groups of four (x, y, z, block). Later groups overwrite earlier ones
        // at the same position, which the refusal cases in sand use.
        for (int i = 0; i < blocks.length; i += 4) {
            w.method_8652(new class_2338((int) blocks[i], (int) blocks[i + 1], (int) blocks[i + 2]), ((class_2248) blocks[i + 3]).method_9564(), 3);
        }
        return w;
    }

    /** Salty sand under the origin and its eight neighbours, then the given blocks. */
    static class_3218 sand(Object... more) {
        List<Object> blocks = new ArrayList<>();
        // i / 3 − 1 and i % 3 − 1 each run from −1 to 1, so i = 4 is the cell right under the
        // origin.
        for (int i = 0; i < 9; i++) blocks.addAll(List.of(i / 3 - 1, 9, i % 3 - 1, SALTY_SAND));
        blocks.addAll(List.of(more));
        return world(blocks.toArray());
    }

    /** Generates the configured feature from the world's registries, as the game does. */
    static boolean generate(class_3218 w, class_5321<class_2975<?, ?>> key, long seed, class_2338 pos) {
        // The same key, seed and position always give the same result, because the random depends
        // only on the seed times a fixed constant.
        return w.method_30349().method_46759(class_7924.field_41239).orElseThrow().method_29107(key)
                .method_12862(w, w.method_14178().method_12129(), class_5819.method_43049(seed * 0x9E3779B97F4A7C15L), pos);
    }

    static void refuses(class_5321<class_2975<?, ?>> key, List<class_3218> worlds) {
        for (class_3218 w : worlds) {
            // Comparing block counts confirms a refused feature placed nothing before giving up.
            int before = w.blocks.size();
            assertFalse(generate(w, key, 5, O));
            assertEquals(before, w.blocks.size());
        }
    }

    static class_2248 at(class_3218 w, int x, int y, int z) {
        return w.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /**
     * The salt body counts both plain and budding salt.
     */
    static boolean salt(class_2248 b) {
        return b == SALT_BLOCK || b == BUDDING_SALT_BLOCK;
    }

    /** The truffle's depth below the origin, stems above it. */
    static int truffle(class_3218 w) {
        // The origin must be stem. Each further stem adds one to the depth, and a truffle block
        // must end the column, so stems at y 10 and 9 with a truffle at y 8 give 2.
        assertEquals(STEM, at(w, 0, 10, 0));
        int t = 1;
        while (at(w, 0, 10 - t, 0) == STEM) t++;
        assertEquals(PETRIFIED_TRUFFLE_BLOCK, at(w, 0, 10 - t, 0));
        return t;
    }

    @Test
    void saltBlobHangsFromCeilingsAndStandsOnFloors() {
        List<Set<Integer>> heights = List.of(new TreeSet<>(), new TreeSet<>());
        Set<Object> seen = new HashSet<>();
        int[] kinds = new int[2];
        for (long seed = 0; seed < 120; seed++) {
            // Even seeds use a ceiling of salty sand above the origin and grow downward; odd seeds
            // use a floor of sodistone below and grow upward.
            int dir = seed % 2 == 0 ? -1 : 1;
            class_3218 w = world(0, 10 - dir, 0, dir < 0 ? SALTY_SAND : SODISTONE);
            assertTrue(generate(w, ModConfiguredFeatures.SALT_BLOCK, seed, O));
            int h = 0;
            while (salt(at(w, 0, 10 + dir * h, 0))) h++;
            heights.get((int) seed % 2).add(h);
            for (var e : w.blocks.entrySet()) {
                class_2338 p = e.getKey();
                class_2248 b = e.getValue().method_26204();
                // d is the step along the growth direction from the origin, and side is the
                // horizontal Manhattan offset.
                int d = (p.method_10264() - 10) * dir, side = Math.abs(p.method_10263()) + Math.abs(p.method_10260());
                if (salt(b)) {
                    kinds[b == BUDDING_SALT_BLOCK ? 1 : 0]++;
                    // The centre column spans d from 0 to h − 1. Side cells span d from −1 to h −
                    // 2, one shorter, and may start one step behind the origin.
                    assertTrue(side == 0 ? d >= 0 && d < h : side == 1 && d >= -1 && d <= h - 2, "side column not shorter");
                    if (side == 1 && d == -1) seen.add("side cell beyond the origin");
                } else if (BUDS.contains(b)) {
                    seen.add(b);
                    class_2350 facing = e.getValue().method_11654(class_2741.field_12525);
                    assertEquals(BUDDING_SALT_BLOCK, w.method_8320(p.method_10093(facing.method_10153())).method_26204());
                } else {
                    // Apart from salt and buds, the only block left is the support.
                    assertEquals(new class_2338(0, 10 - dir, 0), p);
                }
            }
        }
        // Ceiling blobs measure 2 to 6 tall and floor blobs 1 to 7.
        assertEquals(List.of(Set.of(2, 3, 4, 5, 6), Set.of(1, 2, 3, 4, 5, 6, 7)), heights);
        assertEquals(5, seen.size(), "four bud kinds and a side cell beyond the origin: " + seen);
        double share = kinds[1] / (double) (kinds[0] + kinds[1]);
        // The budding share must lie strictly between 0.25 and 0.42.
        assertTrue(share > 0.25 && share < 0.42, "budding share " + share);
    }

    @Test
    void saltBlobStopsAtObstaclesAndRefusesBadOrigins() {
        for (long seed = 0; seed < 20; seed++) {
            // A small bud sits one below the origin and bedrock three below. The body grows
            // through the bud but never reaches y 7 or lower.
            class_3218 w = world(0, 11, 0, SODISTONE, 0, 9, 0, SMALL_SALT_BUD, 0, 7, 0, BEDROCK);
            assertTrue(generate(w, ModConfiguredFeatures.SALT_BLOCK, seed, O));
            assertTrue(salt(at(w, 0, 9, 0)), "a bud is grown through");
            for (int y = 0; y <= 7; y++) assertFalse(salt(at(w, 0, y, 0)));
        }
        // Refused: bedrock at the origin itself, and a bedrock support with salt below the origin.
        refuses(ModConfiguredFeatures.SALT_BLOCK, List.of(world(0, 11, 0, SODISTONE, 0, 10, 0, BEDROCK), world(0, 11, 0, BEDROCK, 0, 9, 0, SALT_BLOCK)));
    }

    @Test
    void petrifiedTruffleHangsFromSodistoneWithinTheRoomBelow() {
        Map<Integer, Set<Integer>> depths = new TreeMap<>();
        // Bedrock lies at 10 − floor, leaving floor − 1 air cells below the origin.
        for (int floor : new int[]{5, 6, 9}) {
            for (long seed = 0; seed < 40; seed++) {
                class_3218 w = world(0, 11, 0, SODISTONE, 0, 10 - floor, 0, BEDROCK);
                assertTrue(generate(w, ModConfiguredFeatures.PETRIFIED_TRUFFLE, seed, O));
                depths.computeIfAbsent(floor, f -> new TreeSet<>()).add(truffle(w));
            }
        }
        // The deepest truffle always leaves 3 air cells above the floor: floor 9 allows depth 5,
        // with 9 − 5 − 1 = 3.
        assertEquals(Map.of(5, Set.of(1), 6, Set.of(1, 2), 9, Set.of(1, 2, 3, 4, 5)), depths);
        // Refused: a floor at y 6 that is too close, a salty sand ceiling, bedrock at the origin,
        // and bedrock beside the origin on any of four sides.
        List<class_3218> refused = new ArrayList<>(List.of(world(0, 11, 0, SODISTONE, 0, 6, 0, BEDROCK),
                world(0, 11, 0, SALTY_SAND), world(0, 11, 0, SODISTONE, 0, 10, 0, BEDROCK)));
        for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) refused.add(world(0, 11, 0, SODISTONE, d[0], 10, d[1], BEDROCK));
        refuses(ModConfiguredFeatures.PETRIFIED_TRUFFLE, refused);
        // The bone-meal variant grows from an existing stem with no sodistone above, even with
        // bedrock beside it.
        class_3218 bonemeal = world(0, 10, 0, STEM, 1, 10, 0, BEDROCK);
        assertTrue(generate(bonemeal, ModConfiguredFeatures.BONEMEAL_PETRIFIED_TRUFFLE, 3, O));
        truffle(bonemeal);
    }

    @Test
    void petrifiedSahuaroGrowsTrunkFlowerAndArms() {
        Set<Integer> trunks = new TreeSet<>();
        Set<String> seen = new TreeSet<>();
        for (long seed = 0; seed < 60; seed++) {
            class_3218 w = sand();
            assertTrue(generate(w, ModConfiguredFeatures.PETRIFIED_SAHUARO, seed, O));
            int h = 0;
            while (at(w, 0, 10 + h, 0) == TRUNK) h++;
            trunks.add(h);
            seen.add(at(w, 0, 10 + h, 0) == BLOOM ? "top flower" : "bare top");
            for (var e : w.blocks.entrySet()) {
                int x = e.getKey().method_10263(), y = e.getKey().method_10264(), z = e.getKey().method_10260(), r = Math.abs(x) + Math.abs(z);
                // Skips the trunk column and everything below the origin.
                if (y < 10 || r == 0) continue;
                class_2248 b = e.getValue().method_26204();
                class_2351 axis = b == TRUNK ? e.getValue().method_11654(class_2465.field_11459) : null;
                // An arm log lies along the axis of its horizontal offset from the trunk.
                class_2351 armAxis = x != 0 ? class_2351.field_11048 : class_2351.field_11051;
                // Every off-trunk piece lies on one of the four axes, at most two cells out.
                assertTrue(r <= 2 && x * z == 0);
                if (axis == armAxis) {
                    // Arms sit between y 11 and 7 + h; for a height-4 trunk that is only y 11.
                    assertTrue(y >= 11 && y <= 7 + h, "arm at " + y);
                    // Each arm log touches the block one step nearer the trunk, which must itself
                    // be trunk.
                    assertEquals(TRUNK, at(w, x - Integer.signum(x), y, z - Integer.signum(z)));
                    if (r == 2) seen.add("second log");
                } else {
                    // Other pieces appear only two cells out: a flower, or a vertical log turned
                    // up from the arm.
                    assertTrue(r == 2 && (axis == null ? b == BLOOM : axis == class_2351.field_11052));
                    // A flower sits on a vertical log; an upturned log sits on a horizontal arm
                    // log.
                    assertEquals(axis == null ? class_2351.field_11052 : armAxis, w.method_8320(e.getKey().method_10074()).method_11654(class_2465.field_11459));
                    seen.add(axis == null ? "arm flower" : "upturned log");
                }
            }
        }
        assertEquals(Set.of(4, 5, 6), trunks);
        assertEquals(Set.of("arm flower", "bare top", "second log", "top flower", "upturned log"), seen);
    }

    @Test
    void petrifiedSahuaroNeedsSaltySandRoomAndNoNeighbour() {
        // Refused: a trunk inside the 7 × 7 scan above or below, bedrock two cells over the
        // origin, and bedrock replacing the sand under the origin or under any side neighbour.
        List<class_3218> refused = new ArrayList<>(List.of(sand(3, 12, -3, TRUNK), sand(-3, 8, 3, TRUNK), sand(0, 12, 0, BEDROCK)));
        for (int[] d : new int[][]{{0, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}}) refused.add(sand(d[0], 9, d[1], BEDROCK));
        refuses(ModConfiguredFeatures.PETRIFIED_SAHUARO, refused);
        assertTrue(generate(sand(4, 10, 0, TRUNK, 0, 10, 0, BLOOM), ModConfiguredFeatures.PETRIFIED_SAHUARO, 5, O),
                "the scan is 7 x 7 and an old flower is grown over");
        Set<Boolean> outcomes = new HashSet<>();
        for (long seed = 0; seed < 30; seed++) {
            // Bedrock at y 16 limits the room, so some seeds grow and some do not. A grown trunk
            // always reaches y 13, and a flower never sits at y 15.
            class_3218 w = sand(0, 16, 0, BEDROCK);
            boolean grew = generate(w, ModConfiguredFeatures.PETRIFIED_SAHUARO, seed, O);
            outcomes.add(grew);
            assertEquals(grew ? TRUNK : class_2246.field_10124, at(w, 0, 13, 0));
            assertNotEquals(BLOOM, at(w, 0, 15, 0), "a flower needs the cell above it free");
        }
        assertEquals(Set.of(true, false), outcomes);
        // The bone-meal variant grows in an empty world, with no sand under it.
        class_3218 bonemeal = world();
        assertTrue(generate(bonemeal, ModConfiguredFeatures.BONEMEAL_PETRIFIED_SAHUARO, 5, O));
        assertEquals(TRUNK, at(bonemeal, 0, 13, 0));
    }

    /**
     * Turns each holder into its key; an entry without a key fails the test.
     */
    static List<class_5321<class_6796>> keys(List<class_6880<class_6796>> entries) {
        return entries.stream().map(e -> e.method_40230().orElseThrow()).toList();
    }

    @Test
    void dataGeneratorWritesTheWorldGenRegistries() {
        // Takes the data generator for mod id salinity and reads everything from its first pack's
        // first provider.
        var generator = StandInLoader.DATA_GENERATORS.stream().filter(g -> g.modId.equals("salinity")).findFirst().orElseThrow();
        Map<class_5321<?>, Object> written = generator.packs.get(0).providers.get(0).entries.written;
        // Groups the written keys by the path of their registry, such as worldgen/biome.
        Map<String, List<class_5321<?>>> byRegistry = written.keySet().stream().collect(Collectors.groupingBy(k -> k.method_41185().method_12832()));
        assertEquals(List.of(ModCarvers.GIANT_CAVE), byRegistry.get("worldgen/configured_carver"));
        assertEquals(List.of(ModBiomes.SALTY_CAVE), byRegistry.get("worldgen/biome"));
        assertEquals(24, byRegistry.get("worldgen/configured_feature").size());
        assertEquals(24, byRegistry.get("worldgen/placed_feature").size());

        class_6796 salt = (class_6796) written.get(ModPlacedFeatures.SALT_BLOCK);
        assertSame(written.get(ModConfiguredFeatures.SALT_BLOCK), salt.comp_334().comp_349());
        // The exact classes and order of the salt block's placement modifiers.
        assertEquals(List.of(class_6793.class, class_5450.class, class_6795.class, class_6793.class, class_6732.class, class_6792.class),
                salt.comp_335().stream().map(Object::getClass).toList());
        // The copper placed feature points at the small copper configured feature.
        assertEquals(ModConfiguredFeatures.ORE_COPPER_SMALL, ((class_6796) written.get(ModPlacedFeatures.ORE_COPPER)).comp_334().method_40230().orElseThrow());

        class_1959 biome = (class_1959) written.get(ModBiomes.SALTY_CAVE);
        // The biome in a fresh world's registry is the same object the generator wrote.
        assertSame(biome, world().method_30349().method_46759(class_7924.field_41236).orElseThrow().method_29107(ModBiomes.SALTY_CAVE));
        List<class_5321<class_6796>> vegetal = keys(biome.generationSettings.features.get(class_2893.class_2895.field_13177));
        int n = vegetal.size();
        // The vegetal step has more than six entries, all vanilla entries coming before the mod's
        // six, in the listed order.
        assertTrue(n > 6 && vegetal.subList(0, n - 6).stream().allMatch(k -> k.method_29177().method_12836().equals("minecraft")));
        assertEquals(List.of(ModPlacedFeatures.SALT_BLOCK, ModPlacedFeatures.PETRIFIED_TRUFFLE, ModPlacedFeatures.PETRIFIED_SAHUARO,
                ModPlacedFeatures.PATCH_SODIUM_GRASS, ModPlacedFeatures.PATCH_SODIUM_SHORT_GRASS, ModPlacedFeatures.PATCH_HALITE_ORCHID), vegetal.subList(n - 6, n));
        assertSame(salt, biome.generationSettings.features.get(class_2893.class_2895.field_13177).get(n - 6).comp_349());
        assertEquals(byRegistry.get("worldgen/placed_feature").subList(6, 24), keys(biome.generationSettings.features.get(class_2893.class_2895.field_13176)));

        // Eight monster entries, including the hot rod creeper at weight 80 in groups of 1 to 2.
        List<class_5483.Weighted> monsters = biome.spawnSettings.spawners.get(class_1311.field_6302);
        assertEquals(8, monsters.size());
        assertTrue(monsters.contains(new class_5483.Weighted(80, new class_5483.class_1964(ModEntities.HOT_ROD_CREEPER, 1, 2))));
        assertEquals(List.of(true, 0.5F, 0.8F, 6586273, 6459232, 6459232), List.of(biome.precipitation, biome.temperature, biome.downfall,
                biome.effects.waterColor, biome.effects.grassColor.getAsInt(), biome.effects.foliageColor.getAsInt()));
    }

    /**
     * A random whose method_43057 always returns value, so the bone-meal chance can be pinned
     * exactly.
     */
    static class_5819 roll(float value) {
        return new class_5819(0) {
            @Override
            public float method_43057() {
                return value;
            }
        };
    }

    @Test
    void boneMealGrowsTruffleStemsAndSahuaroFlowers() {
        // A stem hangs under sodistone with air below; a flower stands on bedrock at F.
        class_3218 w = world(0, 11, 0, SODISTONE, 0, 10, 0, STEM, 20, 10, 0, BLOOM, 20, 9, 0, BEDROCK);
        class_2680 stem = w.method_8320(O), flower = w.method_8320(F);
        class_2256 stemGrowth = (class_2256) stem.method_26204(), flowerGrowth = (class_2256) flower.method_26204();
        assertTrue(stemGrowth.method_9651(w, O, stem) && flowerGrowth.method_9651(w, F, flower));
        for (class_2256 growth : List.of(stemGrowth, flowerGrowth)) {
            // 0.44 succeeds and the next float above 0.45 fails, so the cut lies between them.
            assertTrue(growth.method_9650(w, roll(0.44F), O, stem));
            assertFalse(growth.method_9650(w, roll(Math.nextUp(0.45F)), O, stem));
        }
        stemGrowth.method_9652(w, class_5819.method_43049(7), O, stem);
        truffle(w);
        // The grown truffle fills the cell under the stem, so bone meal no longer applies.
        assertFalse(stemGrowth.method_9651(w, O, stem), "no air right below any more");
        flowerGrowth.method_9652(w, class_5819.method_43049(7), F, flower);
        // Growth at F replaces the flower with trunk from y 10 through 13.
        for (int y = 10; y < 14; y++) assertEquals(TRUNK, at(w, 20, y, 0));

        // One manager has no configured-feature registry, and noKey has the registry but no
        // entries. In both, growth must leave the two starting blocks untouched.
        class_5455 noKey = new class_5455();
        noKey.put(class_7924.field_41239, new class_2378<>(class_7924.field_41239));
        for (class_5455 manager : List.of(new class_5455(), noKey)) {
            class_3218 bare = world(0, 10, 0, STEM, 20, 10, 0, BLOOM);
            bare.registryManager = manager;
            stemGrowth.method_9652(bare, class_5819.method_43049(7), O, stem);
            flowerGrowth.method_9652(bare, class_5819.method_43049(7), F, flower);
            assertEquals(2, bare.blocks.size());
        }
    }

    @Test
    void saltyCaveJoinsTheOverworldCavesWithItsSurfaceRules() {
        class_6554 parameters = new class_6554();
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> written = new ArrayList<>();
        parameters.method_38199(written::add);
        assertTrue(written.size() > 1);
        // The expected erosion range spans from the first erosion parameter's minimum to the
        // second one's maximum.
        class_6546[] erosion = parameters.method_40012();
        // The salty cave is written exactly once, with these ranges and an offset of 0.
        assertEquals(List.of(new class_6544.class_4762(new class_6546(-0.7F, 1.0F), new class_6546(-1.0F, 0.7F), new class_6546(0.5F, 1.0F),
                        new class_6546(erosion[0].min(), erosion[1].max()), new class_6546(1.0F, 1.1F), new class_6546(-1.0F, 1.0F), 0.0F)),
                written.stream().filter(p -> p.getSecond().equals(ModBiomes.SALTY_CAVE)).map(Pair::getFirst).toList());

        // Inside the salty cave there is a bedrock gradient from the bottom to five above it,
        // salty sand under one condition, sodistone under another, and sodistone above y −64. The
        // order of these four rules is part of the assertion.
        assertEquals(new SequenceRule(List.of(new ConditionRule(new BiomeCondition(List.of(ModBiomes.SALTY_CAVE)), new SequenceRule(List.of(
                        new ConditionRule(new VerticalGradient("bedrock_floor", class_5843.method_33840(), class_5843.method_33846(5)), new BlockRule(BEDROCK.method_9564())),
                        new ConditionRule(class_6686.field_35222, new BlockRule(SALTY_SAND.method_9564())),
                        new ConditionRule(class_6686.field_35224, new BlockRule(SODISTONE.method_9564())),
                        new ConditionRule(new AboveY(class_5843.method_33841(-64), 0, false), new BlockRule(SODISTONE.method_9564()))))))),
                SurfaceRuleManager.RULES.get(SurfaceRuleManager.RuleCategory.OVERWORLD).get("salinity"));
    }
}
