/*
 * Checks the salar items on server worlds: the attack bonus that grows with salar charge while a
 * full unbroken set is worn, the swap of worn-out armor for its broken form, anvil repair of
 * broken pieces with an ingot, the armor material's attribute modifiers, the creative tab's
 * contents, haste brewing and the sparkle and light of dropped salar items. ARMOR, SALAR and
 * BROKEN are index-aligned, so the same index always names the same piece in slot, intact and
 * broken form. Rolls together with an anonymous item-entity subclass feeds scripted random values
 * to the sparkle check, which makes it deterministic.
 */
package net.belderio.salinity.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.entity.custom.HotRodCreeperEntity;
import net.belderio.salinity.item.custom.ModArmorMaterials;
import net.belderio.salinity.item.custom.ModEquipmentAssetKeys;
import net.belderio.salinity.particle.ModParticleTypes;
import net.belderio.salinity.potion.ModPotions;
import net.belderio.salinity.util.SalarChargeInterface;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 5: salar tools and armor, anvil repair, armor material, creative tab, brewing, dropped-item sparkle. */
class ItemJobsTest {
    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    private static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private static final class_1792[] SALAR = {ModItems.SALAR_HELMET, ModItems.SALAR_CHESTPLATE, ModItems.SALAR_LEGGINGS, ModItems.SALAR_BOOTS};
    private static final class_1792[] BROKEN = {ModItems.BROKEN_SALAR_HELMET, ModItems.BROKEN_SALAR_CHESTPLATE, ModItems.BROKEN_SALAR_LEGGINGS, ModItems.BROKEN_SALAR_BOOTS};

    /**
     * Protection 3 is applied by enchanted() and must survive both breaking and repair unchanged.
     */
    private static final Map<class_2960, Integer> PROTECTION = Map.of(class_2960.method_60656("protection"), 3);

    private static class_1799 enchanted(class_1792 item) {
        class_1799 stack = new class_1799(item);
        class_1890.method_57530(stack, new class_9304(PROTECTION));
        return stack;
    }

    @Test
    void salarToolBonusGrowsWithChargeOnlyInFullSet() {
        class_3218 world = new class_3218(new MinecraftServer());
        class_3222 player = new class_3222(world);
        for (int i = 0; i < 4; i++) player.method_5673(ARMOR[i], new class_1799(SALAR[i]));
        class_1282 hit = new class_1282("player", player, player);
        class_1792[] tools = {ModItems.SALAR_SWORD, ModItems.SALAR_PICKAXE, ModItems.SALAR_AXE, ModItems.SALAR_SHOVEL, ModItems.SALAR_HOE};
        // The bonus is 2 per 100 charge, capped at 4: 100 gives 2, 200 gives 4, and 400 still
        // gives 4. Every one of the five tools must follow this.
        Map<Integer, Float> bonusByCharge = Map.of(0, 0f, 100, 2f, 200, 4f, 400, 4f);
        for (class_1792 tool : tools) {
            bonusByCharge.forEach((charge, bonus) -> {
                ((SalarChargeInterface) player).setSalarCharge(charge);
                assertEquals(bonus, tool.method_58403(player, 6f, hit), 1e-6, tool + " charge " + charge);
            });
        }
        ((SalarChargeInterface) player).setSalarCharge(200);
        var sword = tools[0];
        // At charge 200 the bonus falls to 0 when the boots are missing or broken, or when the
        // damage source is not a player's attack.
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        assertEquals(0f, sword.method_58403(player, 6f, hit), "boots missing");
        player.method_5673(class_1304.field_6166, new class_1799(ModItems.BROKEN_SALAR_BOOTS));
        assertEquals(0f, sword.method_58403(player, 6f, hit), "broken boots do not count");
        var creeper = new HotRodCreeperEntity(ModEntities.HOT_ROD_CREEPER, world);
        assertEquals(0f, sword.method_58403(player, 6f, new class_1282("mob", creeper, creeper)), "not a player");
        assertEquals(0f, sword.method_58403(player, 6f, world.method_48963().method_48830()), "no attacker");
    }

    private static class_1799 worn(class_1799 stack, int left) {
        // Sets the damage to max minus left, so left 0 is fully worn out and left 1 is one point
        // short of that.
        stack.method_7974(stack.method_7936() - left);
        return stack;
    }

    @Test
    void wornOutSalarArmorTurnsIntoBrokenArmorOnlyInItsSlot() {
        class_3222 player = new class_3222(new class_3218(new MinecraftServer()));
        // One tick with all four pieces worn out swaps each for its broken item in the same slot,
        // keeping the enchantments.
        for (int i = 0; i < 4; i++) player.method_5673(ARMOR[i], worn(enchanted(SALAR[i]), 0));
        player.method_5773();
        for (int i = 0; i < 4; i++) {
            assertSame(BROKEN[i], player.method_6118(ARMOR[i]).method_7909());
            assertEquals(PROTECTION, player.method_6118(ARMOR[i]).method_58657().levels());
        }
        class_1799[] kept = {worn(new class_1799(ModItems.SALAR_HELMET), 1), worn(new class_1799(ModItems.SALAR_HELMET), 0),
                worn(new class_1799(ModItems.SALAR_HELMET), 0), worn(new class_1799(ModItems.SALAR_LEGGINGS), 0)};
        player.method_5673(class_1304.field_6169, kept[0]);   // below max damage
        player.method_5673(class_1304.field_6166, kept[1]);   // a helmet in the feet slot
        player.method_5673(class_1304.field_6173, kept[2]);   // held in the main hand
        player.method_31548().method_5447(5, kept[3]);        // not equipped: no slot
        player.method_5773();
        // After another tick none of the four stacks has been replaced: the helmet has one point
        // left, and the others are in the wrong slot, in a hand, or in the inventory only.
        assertArrayEquals(kept, new class_1799[] {player.method_6118(class_1304.field_6169), player.method_6118(class_1304.field_6166),
                player.method_6118(class_1304.field_6173), player.method_31548().method_5438(5)});
        // ItemStackMixin: worn-out salar armor never reports breaking; other stacks use the plain rule.
        assertFalse(kept[1].method_61657() || kept[3].method_61657());
        class_1799 sword = new class_1799(ModItems.SALAR_SWORD);
        assertFalse(sword.method_61657());
        // The same zero-left condition on a sword does report breaking.
        assertTrue(worn(sword, 0).method_61657());
    }

    /**
     * Reads the anvil's private field_7776; the tests expect 1 here, with three ingots in the
     * second slot.
     */
    private static int repairItemUsage(class_1706 anvil) throws ReflectiveOperationException {
        var field = class_1706.class.getDeclaredField("field_7776");
        field.setAccessible(true);
        return field.getInt(anvil);
    }

    private static class_1706 anvil(class_1799 first, class_1799 second) {
        // Both input slots are filled before method_24928, which then computes the result read
        // from slot 0 of field_22479.
        class_1706 anvil = new class_1706(0, null, class_3914.field_17304);
        anvil.field_22480.method_5447(0, first);
        anvil.field_22480.method_5447(1, second);
        anvil.method_24928();
        return anvil;
    }

    private static String outputName(class_1706 anvil) {
        return anvil.field_22479.method_5438(0).method_7964().getString();
    }

    @Test
    void anvilRepairsBrokenSalarWithIngot() throws Exception {
        for (int i = 0; i < 4; i++) {
            class_1799 broken = enchanted(BROKEN[i]);
            broken.method_57379(class_9334.field_49631, class_2561.method_43470("Old"));
            // The broken piece comes back as its salar item with method_7919 at method_7936 - 1,
            // keeping its enchantments and its custom name, for a cost of 1 and one ingot.
            class_1706 anvil = anvil(broken, new class_1799(ModItems.SALAR_INGOT, 3));
            class_1799 out = anvil.field_22479.method_5438(0);
            assertSame(SALAR[i], out.method_7909());
            assertEquals(out.method_7936() - 1, out.method_7919());
            assertEquals(PROTECTION, out.method_58657().levels());
            assertEquals("Old", outputName(anvil));
            assertEquals(1, anvil.method_17369());
            assertEquals(1, repairItemUsage(anvil));
            // Renaming to the current name or to blanks keeps "Old" at cost 1; a real new name
            // costs one more, 2.
            for (String same : new String[] {"Old", "   "}) {
                anvil.method_7625(same);
                assertEquals("Old", outputName(anvil));
                assertEquals(1, anvil.method_17369());
            }
            anvil.method_7625("Shiny");
            assertEquals("Shiny", outputName(anvil));
            assertEquals(2, anvil.method_17369());
        }
    }

    @Test
    void anvilKeepsItsOwnLogicForOtherPairs() throws Exception {
        // Pairs other than a broken piece with an ingot fall through to the anvil's normal logic,
        // which gives no result for broken boots plus field_8725.
        assertTrue(anvil(new class_1799(ModItems.BROKEN_SALAR_BOOTS), new class_1799(class_1802.field_8725))
                .field_22479.method_5438(0).method_7960(), "broken piece + redstone: no result");
        class_1799 sword = worn(new class_1799(ModItems.SALAR_SWORD), 1);
        class_1706 anvil = anvil(sword, new class_1799(ModItems.SALAR_INGOT));
        class_1799 out = anvil.field_22479.method_5438(0);
        assertSame(ModItems.SALAR_SWORD, out.method_7909());
        // A normal repair removes a quarter of the maximum from the damage; with a maximum of 100,
        // for example, 99 damage would become 99 - 25 = 74.
        assertEquals(sword.method_7936() - 1 - sword.method_7936() / 4, out.method_7919(), "plain quarter repair");
        assertEquals(1, repairItemUsage(anvil));
    }

    /**
     * Maps each attribute to its modifier amount. A repeated attribute keeps only the last amount,
     * so the comparisons cannot catch duplicates.
     */
    private static Map<class_6880<class_1320>, Double> byAttribute(class_9285 modifiers) {
        Map<class_6880<class_1320>, Double> map = new HashMap<>();
        modifiers.modifiers().forEach(e -> map.put(e.attribute(), e.modifier().comp_2449()));
        return map;
    }

    /**
     * Rebuilds the salar material with a chosen knockback value and asset key, keeping every other
     * component, and returns its helmet modifiers.
     */
    private static class_9285 helmetOf(float knockback, class_5321<class_10394> asset) {
        class_1741 s = ModArmorMaterials.SALAR;
        return new class_1741(s.comp_3166(), s.comp_2298(), s.comp_3167(), s.comp_2300(), s.comp_2303(), knockback, s.comp_2301(), asset)
                .method_63993(class_8051.field_41934);
    }

    @Test
    void salarHelmetModifiersAddBurningTime() {
        class_9285 helmet = ModItems.SALAR_HELMET.method_7854().method_58694(class_9334.field_49636);
        assertEquals(Map.of(class_5134.field_23724, 3.0, class_5134.field_23725, 2.0, class_5134.field_47761, 0.5), byAttribute(helmet),
                "armor, toughness, burning time; no knockback resistance at 0");
        // Every helmet modifier has the id armor.helmet, operation field_6328 and the head slot
        // group.
        helmet.modifiers().forEach(e -> assertEquals(new class_9285.class_9287(e.attribute(), new class_1322(class_2960.method_60656(
                "armor.helmet"), e.modifier().comp_2449(), class_1322.class_1323.field_6328), class_9274.method_59524(class_1304.field_6169)), e));
        class_9285 boots = ModItems.SALAR_BOOTS.method_7854().method_58694(class_9334.field_49636);
        assertEquals(Map.of(class_5134.field_23724, 3.0, class_5134.field_23725, 2.0), byAttribute(boots), "boots: no burning time");
        // Knockback resistance appears only once it is above 0, and the burning-time bonus is tied
        // to the salar asset key: the same stats under the iron key lose it.
        Map<class_6880<class_1320>, Double> kb = byAttribute(helmetOf(0.25f, ModEquipmentAssetKeys.SALAR_ARMOR_MATERIAL_KEY));
        assertEquals(0.25, kb.get(class_5134.field_23718));
        assertEquals(0.5, kb.get(class_5134.field_47761));
        class_5321<class_10394> iron = class_5321.method_29179(class_10191.field_55214, class_2960.method_60656("iron"));
        assertFalse(byAttribute(helmetOf(0f, iron)).containsKey(class_5134.field_47761), "another material");
    }

    private static class_1535 painting(class_2378<class_1535> registry, String ns, String path, int size) {
        class_2960 id = class_2960.method_60655(ns, path);
        return class_2378.method_10230(registry, id, new class_1535(size, size, id));
    }

    @Test
    void creativeTabListsModItemsSalinityPaintingsAndHastePotions() {
        class_2378<class_1535> paintings = new class_2378<>(class_7924.field_41209);
        // Four paintings are placed in the tag, but the minecraft one must be left out of the tab.
        List<class_1535> placeable = List.of(painting(paintings, "salinity", "big", 2), painting(paintings, "minecraft", "kebab", 1),
                painting(paintings, "salinity", "b_small", 1), painting(paintings, "salinity", "a_small", 1));
        paintings.bindTag(class_7406.field_38929, placeable);
        class_1761 tab = ModItemGroups.SALINITY_GROUP;
        tab.method_47306(new class_1761.class_8128(class_7699.of(), class_7225.class_7874.of(List.of(paintings, class_7923.field_41179))));
        List<class_1799> stacks = tab.method_47313();
        // 64 mod entries come first, then 3 salinity paintings, then 12 potion stacks (4
        // containers times 3 haste potions).
        assertEquals(64 + 3 + 12, stacks.size());
        assertSame(ModBlocks.SODISTONE_COAL_ORE.method_8389(), stacks.get(0).method_7909());
        assertSame(ModItems.PETRIFIED_TRUFFLE, stacks.get(43).method_7909());
        assertSame(ModItems.SALAR_INGOT, stacks.get(45).method_7909());
        assertEquals(64, stacks.subList(0, 64).stream().map(s -> s.method_7909().toString()).filter(n -> n.startsWith("salinity:")).distinct().count());
        assertSame(ModItems.HOT_ROD_CREEPER_SPAWN_EGG, stacks.get(63).method_7909());
        List<String> shown = stacks.subList(64, 67).stream().map(s -> {
            assertSame(class_1802.field_8892, s.method_7909());
            return ((class_6880<?>) s.method_58694(class_9334.field_56138)).method_55840();
        }).toList();
        // The paintings appear sorted by id, not in registration or tag order.
        assertEquals(List.of("salinity:a_small", "salinity:b_small", "salinity:big"), shown);
        class_1792[] kinds = {class_1802.field_8574, class_1802.field_8436, class_1802.field_8150, class_1802.field_8087};
        List<class_6880<class_1842>> potions = List.of(ModPotions.HASTE_POTION, ModPotions.STRONG_HASTE_POTION, ModPotions.LONG_HASTE_POTION);
        // i % 4 picks the container and i / 4 picks the potion, so all four containers of one
        // potion come before the next potion; for example index 5 is container 1 of
        // STRONG_HASTE_POTION.
        for (int i = 0; i < 12; i++) {
            class_1799 s = stacks.get(67 + i);
            assertSame(kinds[i % 4], s.method_7909());
            assertEquals(potions.get(i / 4), potion(s));
        }
        // Without the painting registry in the lookup, only the 64 mod entries and 12 potions
        // remain, 76 stacks.
        tab.method_47306(new class_1761.class_8128(class_7699.of(), class_7225.class_7874.of(List.of(class_7923.field_41179))));
        assertEquals(64 + 12, tab.method_47313().size(), "no painting registry: no paintings");
    }

    /**
     * Reads the potion of the stack's field_49651 component.
     */
    private static class_6880<class_1842> potion(class_1799 stack) {
        return stack.<class_1844>method_58694(class_9334.field_49651).potion();
    }

    @Test
    void brewingBuildEventAddsHasteRecipes() {
        class_1845 brewing = class_1845.create();
        // From an awkward potion, PETRIFIED_TRUFFLE brews HASTE_POTION; field_8601 on haste gives
        // the strong variant, and field_8725 gives the long one.
        class_1799 awkward = class_1844.method_57400(class_1802.field_8574, class_1847.field_8999);
        class_1799 haste = brewing.method_8078(new class_1799(ModItems.PETRIFIED_TRUFFLE), awkward);
        assertEquals(ModPotions.HASTE_POTION, potion(haste));
        assertEquals(ModPotions.STRONG_HASTE_POTION, potion(brewing.method_8078(new class_1799(class_1802.field_8601), haste)));
        assertEquals(ModPotions.LONG_HASTE_POTION, potion(brewing.method_8078(new class_1799(class_1802.field_8725), haste)));
        // An input with no recipe comes back as the very same stack instance.
        assertSame(awkward, brewing.method_8078(new class_1799(class_1802.field_8725), awkward), "no recipe");
    }

    /** Rolls the test sets (0 once they run out). */
    private static final class Rolls extends class_5819 {
        /**
         * Queued values, handed out in order by method_43058.
         */
        final ArrayDeque<Double> next;

        Rolls(Double... rolls) {
            super(0);
            next = new ArrayDeque<>(List.of(rolls));
        }

        @Override
        public double method_43058() {
            // The empty check matters because poll returns null on an empty deque, and unboxing
            // that null to double would throw.
            return next.isEmpty() ? 0.0 : next.poll();
        }
    }

    /**
     * An item entity at (0.5, 64, 0.5) whose random source is swapped for the given one when it is
     * non-null, letting the test script the rolls; null keeps the entity's own random.
     */
    private static class_1542 drop(class_3218 world, class_1935 item, class_5819 random) {
        return new class_1542(world, 0.5, 64, 0.5, new class_1799(item)) {
            @Override
            public class_5819 method_59922() {
                return random == null ? super.method_59922() : random;
            }
        };
    }

    @Test
    void droppedSalarItemsSparkleAndGlow() {
        class_3218 world = new class_3218(new MinecraftServer());
        class_2338 pos = new class_2338(0, 64, 0);
        // Light level 7 at the drop's block is the value that non-glowing entities must report.
        world.lightLevels.put(pos, 7);
        // Only this renderer's method_24087 is used, to ask for the light of other entities.
        class_897 renderer = ((class_5617<?>) class_5619.factories().get(ModEntities.SODIUM_BOMB)).create(new class_5617.class_5618());
        class_1935[] glowing = {ModItems.SALAR_INGOT, ModItems.SALT_POWDER, ModItems.SALAR_AXE, ModItems.SALAR_HOE, ModItems.SALAR_PICKAXE,
                ModItems.SALAR_SHOVEL, ModItems.SALAR_SWORD, ModItems.SALAR_HELMET, ModItems.SALAR_CHESTPLATE, ModItems.SALAR_LEGGINGS,
                ModItems.SALAR_BOOTS, ModItems.MUSIC_DISC_22989, ModBlocks.SALAR_BLOCK, ModBlocks.BUDDING_SALT_BLOCK,
                ModBlocks.SMALL_SALT_BUD, ModBlocks.MEDIUM_SALT_BUD, ModBlocks.LARGE_SALT_BUD, ModBlocks.SALT_CLUSTER};
        for (class_1935 item : glowing) {
            world.particles.clear();
            // The first roll of 0.95 passes the sparkle check, and the remaining rolls place the
            // star at (0.8, 64.2, 0.5) with zero velocity.
            drop(world, item, new Rolls(0.95, 0.8, 0.2, 0.0, 0.6, 0.5, 0.5)).method_5773();
            assertEquals(1, world.particles.size(), item.toString());
            class_1937.Particle p = world.particles.get(0);
            assertSame(ModParticleTypes.SODIUM_STAR, p.effect());
            assertArrayEquals(new double[] {0.8, 64.2, 0.5, 0, 0, 0}, new double[] {p.x(), p.y(), p.z(), p.vx(), p.vy(), p.vz()}, 1e-9);
            // Every glowing item reports light 15, even though the block light here is 7.
            assertEquals(15, renderer.method_24087(drop(world, item, null), pos), item.toString());
        }
        world.particles.clear();
        // A roll of 0.9499 just misses the 0.95 threshold, so no star appears.
        drop(world, ModItems.SALAR_INGOT, new Rolls(0.9499)).method_5773();
        class_1542 redstone = drop(world, class_1802.field_8725, null);
        // 200 ticks of a plain field_8725 drop with its own random never produce a star.
        for (int i = 0; i < 200; i++) redstone.method_5773();
        assertTrue(world.particles.isEmpty(), "roll below 0.95 or another item: no sparkle");
        assertEquals(7, renderer.method_24087(redstone, pos));
        // A player is not an item entity, so it gets the block's own light, 7.
        assertEquals(7, renderer.method_24087(new class_3222(world), pos), "not an item entity");
    }
}
