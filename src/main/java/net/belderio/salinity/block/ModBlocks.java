/*
 * Registers every block of the mod together with a matching block item. Each public static final
 * field calls registerBlock while the class initializes, so registration happens in declaration
 * order the first time the class is touched. registerModBlocks itself only logs; calling it is
 * what forces that initialization. Several fields copy the settings or default state of a block
 * declared above them, so a base block must stay above anything derived from it.
 */
package net.belderio.salinity.block;

import java.util.function.Function;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.block.custom.BuddingSaltBlock;
import net.belderio.salinity.block.custom.ModBlockSetType;
import net.belderio.salinity.block.custom.PetrifiedSahuaroBlock;
import net.belderio.salinity.block.custom.PetrifiedSahuaroFlowerBlock;
import net.belderio.salinity.block.custom.PetrifiedTruffleBlock;
import net.belderio.salinity.block.custom.PetrifiedTruffleStemBlock;
import net.belderio.salinity.block.custom.SaltBlock;
import net.belderio.salinity.block.custom.SaltClusterBlock;
import net.belderio.salinity.block.custom.SodiumBombBlock;
import net.belderio.salinity.block.custom.SodiumFlowerBlock;
import net.belderio.salinity.block.custom.SodiumGrassBlock;
import net.belderio.salinity.block.custom.SodiumShortGrassBlock;
import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2449;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6016;
import net.minecraft.class_6019;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8805;
import net.minecraft.class_8812;
import net.minecraft.class_9334;
import net.minecraft.class_9848;

public class ModBlocks {

    /**
     * A block tag key under the mod's namespace. It only names the tag; the tag's block list is
     * not built here.
     */
    public static final class_6862<class_2248> SODISTONE_ORE_REPLACEABLES = of("sodistone_ore_replaceables");

    /**
     * Builds a tag key in the block registry. For example, "sodistone_ore_replaceables" becomes
     * salinity:sodistone_ore_replaceables.
     */
    private static class_6862<class_2248> of(String id){
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(Salinity.MOD_ID, id));
    }

    // BLOCKS
    // Natural
    public static final class_2248 SODISTONE = registerBlock("sodistone", class_2248::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F));
    /**
     * Each ore copies the settings of the matching vanilla block, then overrides the map color and
     * sets hardness 1.5 and resistance 6.0. The int provider passed to the constructor differs per
     * ore: a uniform 0 to 2 here, a constant 0 for copper, iron and gold, 2 to 5 for lapis, and 3
     * to 7 for diamond and emerald.
     */
    public static final class_2248 SODISTONE_COAL_ORE = registerBlock("sodistone_coal_ore", (settings) -> new class_2431(class_6019.method_35017(0, 2), settings),
            class_4970.class_2251.method_9630(class_2246.field_10418).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_COPPER_ORE = registerBlock("sodistone_copper_ore", (settings) -> new class_2431(class_6016.method_34998(0), settings),
            class_4970.class_2251.method_9630(class_2246.field_27120).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_IRON_ORE = registerBlock("sodistone_iron_ore", (settings) -> new class_2431(class_6016.method_34998(0), settings),
            class_4970.class_2251.method_9630(class_2246.field_10212).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_GOLD_ORE = registerBlock("sodistone_gold_ore", (settings) -> new class_2431(class_6016.method_34998(0), settings),
            class_4970.class_2251.method_9630(class_2246.field_10571).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    /**
     * Redstone uses its own block class, so unlike the other ores it takes no int provider.
     */
    public static final class_2248 SODISTONE_REDSTONE_ORE = registerBlock("sodistone_redstone_ore", class_2449::new,
            class_4970.class_2251.method_9630(class_2246.field_10080).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_LAPIS_ORE = registerBlock("sodistone_lapis_ore", (settings) -> new class_2431(class_6019.method_35017(2, 5), settings),
            class_4970.class_2251.method_9630(class_2246.field_10090).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_DIAMOND_ORE = registerBlock("sodistone_diamond_ore", (settings) -> new class_2431(class_6019.method_35017(3, 7), settings),
            class_4970.class_2251.method_9630(class_2246.field_10442).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_EMERALD_ORE = registerBlock("sodistone_emerald_ore", (settings) -> new class_2431(class_6019.method_35017(3, 7), settings),
            class_4970.class_2251.method_9630(class_2246.field_10013).method_31710(class_3620.field_16023).method_9629(1.5F, 6.0F));
    //Crafted
    public static final class_2248 SODISTONE_STAIRS = registerStairsBlock("sodistone_stairs", ModBlocks.SODISTONE);
    /**
     * Slabs repeat their base block's settings written out in full instead of copying them. A
     * change to SODISTONE's settings therefore does not reach this slab.
     */
    public static final class_2248 SODISTONE_SLAB = registerBlock("sodistone_slab", class_2482::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F));
    /**
     * The wall copies SODISTONE's settings, so SODISTONE must already be initialized above this
     * line. Otherwise the copy would read a null field during class initialization.
     */
    public static final class_2248 SODISTONE_WALL = registerBlock("sodistone_wall", class_2544::new,
            class_4970.class_2251.method_9630(ModBlocks.SODISTONE).method_51369());

    public static final class_2248 SODISTONE_BRICK = registerBlock("sodistone_brick", class_2248::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F));
    /**
     * registerStairsBlock reads SODISTONE_BRICK's default state and settings, so the brick block
     * must be declared first.
     */
    public static final class_2248 SODISTONE_BRICK_STAIRS = registerStairsBlock("sodistone_brick_stairs", ModBlocks.SODISTONE_BRICK);
    public static final class_2248 SODISTONE_BRICK_SLAB = registerBlock("sodistone_brick_slab", class_2482::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F));
    public static final class_2248 SODISTONE_BRICK_WALL = registerBlock("sodistone_brick_wall", class_2544::new,
            class_4970.class_2251.method_9630(ModBlocks.SODISTONE_BRICK).method_51369());

    public static final class_2248 POLISHED_SODISTONE = registerBlock("polished_sodistone", class_2248::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F));
    public static final class_2248 POLISHED_SODISTONE_STAIRS = registerStairsBlock("polished_sodistone_stairs", ModBlocks.POLISHED_SODISTONE);
    public static final class_2248 POLISHED_SODISTONE_SLAB = registerBlock("polished_sodistone_slab", class_2482::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F));
    public static final class_2248 POLISHED_SODISTONE_WALL = registerBlock("polished_sodistone_wall", class_2544::new,
            class_4970.class_2251.method_9630(ModBlocks.POLISHED_SODISTONE).method_51369());

    /**
     * A falling block type that takes a color code built from the three channel values 141, 126
     * and 214. It also sets hardness 0.6 and a sand-like sound.
     */
    public static final class_2248 SALTY_SAND = registerBlock("salty_sand", (settings) -> new class_8812(new class_8805(class_9848.method_61323(141, 126, 214)), settings),
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_51368(class_2766.field_12643).method_9632(0.6F).method_9626(class_2498.field_11529));

    // Trees
    public static final class_2248 PETRIFIED_SAHUARO = registerBlock("petrified_sahuaro", PetrifiedSahuaroBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15993).method_9632(1.0F).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971));
    /**
     * The flower sets no-collision and instant-break settings. It also sits in the client's shared
     * render layer.
     */
    public static final class_2248 PETRIFIED_SAHUARO_FLOWER = registerBlock("petrified_sahuaro_flower", PetrifiedSahuaroFlowerBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_9634().method_9618().method_50013().method_9626(class_2498.field_56574).method_50012(class_3619.field_15971));

    public static final class_2248 PETRIFIED_PLANKS = registerBlock("petrified_planks", class_2248::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547));
    public static final class_2248 PETRIFIED_STAIRS = registerStairsBlock("petrified_stairs", ModBlocks.PETRIFIED_PLANKS);
    public static final class_2248 PETRIFIED_SLAB = registerBlock("petrified_slab", class_2482::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547));
    public static final class_2248 PETRIFIED_FENCE = registerBlock("petrified_fence", class_2354::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547));
    /**
     * The fence gate's constructor takes ModBlockSetType.PETRIFIED_WOOD, while the door and
     * trapdoor below both take ModBlockSetType.PETRIFIED.
     */
    public static final class_2248 PETRIFIED_FENCE_GATE = registerBlock("petrified_fence_gate", (settings) -> new class_2349(ModBlockSetType.PETRIFIED_WOOD, settings),
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547));

    public static final class_2248 PETRIFIED_DOOR = registerBlock("petrified_door", (settings) -> new class_2323(ModBlockSetType.PETRIFIED, settings),
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_50013().method_50012(class_3619.field_15971));
    public static final class_2248 PETRIFIED_TRAPDOOR = registerBlock("petrified_trapdoor", (settings) -> new class_2533(ModBlockSetType.PETRIFIED, settings),
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_51368(class_2766.field_12651).method_22488().method_26235(class_2246::method_26114).method_9632(3.0F).method_9626(class_2498.field_11547));

    public static final class_2248 PETRIFIED_TRUFFLE_BLOCK = registerBlock("petrified_truffle_block", PetrifiedTruffleBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15993).method_9632(1.0F).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971));
    /**
     * The stem and the two grass blocks below combine no-collision with instant breaking.
     */
    public static final class_2248 PETRIFIED_TRUFFLE_STEM = registerBlock("petrified_truffle_stem", PetrifiedTruffleStemBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15993).method_9618().method_9634().method_9626(class_2498.field_23083).method_50012(class_3619.field_15971));

    // Flora
    public static final class_2248 SODIUM_GRASS = registerBlock("sodium_grass", SodiumGrassBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_51371().method_9634().method_9618().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10655).method_50012(class_3619.field_15971));
    /**
     * Same settings as SODIUM_GRASS, including the offset setting; only the block class differs.
     */
    public static final class_2248 SODIUM_SHORT_GRASS = registerBlock("sodium_short_grass", SodiumShortGrassBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_51371().method_9634().method_9618().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10655).method_50012(class_3619.field_15971));
    public static final class_2248 HALITE_ORCHID = registerBlock("halite_orchid", SodiumFlowerBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16024).method_9634().method_9618().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971));

    // Salt
    public static final class_2248 SALT_BLOCK = registerBlock("salt_block", SaltBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_9632(1.5F).method_9626(class_2498.field_11537).method_29292().method_50012(class_3619.field_15971).method_9631(blockState -> 3));
    /**
     * Identical to SALT_BLOCK apart from its block class and one extra setting, both with light
     * level 3.
     */
    public static final class_2248 BUDDING_SALT_BLOCK = registerBlock("budding_salt_block", BuddingSaltBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_9640().method_9632(1.5F).method_9626(class_2498.field_11537).method_29292().method_50012(class_3619.field_15971).method_9631(blockState -> 3));

    /**
     * The cluster's settings are the template for the three buds below, which copy them and change
     * only the light level. Light falls with size: cluster 7, large 6, medium 4, small 3. The
     * first constructor argument shrinks the same way (7, 5, 4, 3), while the second stays 10.
     */
    public static final class_2248 SALT_CLUSTER = registerBlock("salt_cluster", (settings) -> new SaltClusterBlock(7.0F, 10.0F, settings),
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_51369().method_22488().method_9632(1.5F).method_9626(class_2498.field_11537).method_29292().method_50012(class_3619.field_15971).method_9631(blockState -> 7));
    /**
     * Copies SALT_CLUSTER's settings, so this must come after SALT_CLUSTER.
     */
    public static final class_2248 LARGE_SALT_BUD = registerBlock("large_salt_bud", (settings) -> new SaltClusterBlock(5.0F, 10.0F, settings),
            class_4970.class_2251.method_9630(ModBlocks.SALT_CLUSTER).method_9631(blockState -> 6));
    public static final class_2248 MEDIUM_SALT_BUD = registerBlock("medium_salt_bud", (settings) -> new SaltClusterBlock(4.0F, 10.0F, settings),
            class_4970.class_2251.method_9630(ModBlocks.SALT_CLUSTER).method_9631(blockState -> 4));
    public static final class_2248 SMALL_SALT_BUD = registerBlock("small_salt_bud", (settings) -> new SaltClusterBlock(3.0F, 10.0F, settings),
            class_4970.class_2251.method_9630(ModBlocks.SALT_CLUSTER).method_9631(blockState -> 3));

    /**
     * Its block item is given a rarity in registerBlockItem, matched by the name "salar_block".
     */
    public static final class_2248 SALAR_BLOCK = registerBlock("salar_block", class_2248::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_51368(class_2766.field_18284).method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_55794));


    // Other
    public static final class_2248 SODIUM_BOMB = registerBlock("sodium_bomb", SodiumBombBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15976).method_9618().method_9626(class_2498.field_11535).method_26236(class_2246::method_26122));

    // REGISTRATION
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        // Key in the block registry under the mod namespace. For example, "sodistone" becomes
        // salinity:sodistone. The same name is reused for the item key, so block and item ids
        // always match.
        class_5321<class_2248> registryKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Salinity.MOD_ID, name));

        // The key is stored into the settings before the factory runs because the block reads its
        // id from the settings while being constructed. Passing the settings without it fails at
        // construction.
        class_2248 block = factory.apply(settings.method_63500(registryKey));

        // The item only holds a reference to the block object, so registering it before the block
        // itself is registered works. It also means every block passed through here gets an item.
        registerBlockItem(name, block);

        // Registers the block and returns it, so the field keeps the registered instance.
        return class_2378.method_39197(class_7923.field_41175, registryKey, block);
    }

    /**
     * Every block item gets the salinity:salinity_tooltip identifier as a component value. Two
     * blocks, matched by exact name string, get extra item settings. Renaming either block's id
     * silently drops its special case.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Salinity.MOD_ID, name));

        class_1747 blockItem;

        // The petrified truffle block's item also gets an equippable component for one equipment
        // slot, with one option turned off, so it can be worn.
        if (name.equals("petrified_truffle_block")) {
            blockItem = new class_1747(block, new class_1792.class_1793()
                    .method_57349(class_9334.field_54198, class_2960.method_60655(Salinity.MOD_ID, "salinity_tooltip"))
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_1304.field_6169).method_64209(false).method_64203())
                    .method_63686(registryKey));
        } else if (name.equals("salar_block")){
            // The salar block's item additionally gets a rarity.
            blockItem = new class_1747(block, new class_1792.class_1793()
                    .method_57349(class_9334.field_54198, class_2960.method_60655(Salinity.MOD_ID, "salinity_tooltip"))
                    .method_7894(class_1814.field_8903)
                    .method_63686(registryKey));
        } else {
            // Default path for all other blocks: only the tooltip component and the item key.
            blockItem = new class_1747(block, new class_1792.class_1793().method_57349(class_9334.field_54198, class_2960.method_60655(Salinity.MOD_ID, "salinity_tooltip")).method_63686(registryKey));
        }

        // Registers the item under the block's name in the item registry.
        class_2378.method_39197(class_7923.field_41178, registryKey, blockItem);
    }

    /**
     * Stairs take the base block's default state and a full copy of its settings. The base must
     * already be registered when this runs.
     */
    private static class_2248 registerStairsBlock(String id, class_2248 base) {
        return registerBlock(id, (settings) -> new class_2510(base.method_9564(), settings), class_4970.class_2251.method_9630(base));
    }

    /**
     * Does nothing but log; its call from the mod initializer is what loads this class and runs
     * every static registration above.
     */
    public static void registerModBlocks() {
        Salinity.LOGGER.info("Registering Mod Blocks for" + Salinity.MOD_ID);
    }
}
