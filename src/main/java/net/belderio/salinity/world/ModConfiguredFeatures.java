/*
 * Declares keys for vegetation patches, custom salt and petrified features, and ore veins, then
 * bootstrap pairs each key with a feature and its configuration. All ore entries share three tag
 * tests, and per-ore target lists map each test to the ore block placed where that test matches,
 * so one vein can use a different ore block per host block. Keys come from registerKey, and values
 * come from either the private register helper or class_6803.method_39708. Each declared key is
 * registered exactly once in bootstrap.
 */
package net.belderio.salinity.world;

import java.util.List;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.world.gen.ModFeatures;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3124;
import net.minecraft.class_3175;
import net.minecraft.class_3481;
import net.minecraft.class_3798;
import net.minecraft.class_3825;
import net.minecraft.class_4638;
import net.minecraft.class_4651;
import net.minecraft.class_5321;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModConfiguredFeatures {
    /**
     * These keys are built when the class loads and only name entries; they carry no configuration
     * until bootstrap registers one under them.
     */
    public static final class_5321<class_2975<?, ?>> PATCH_SODIUM_GRASS = registerKey("patch_sodium_grass");
    public static final class_5321<class_2975<?, ?>> PATCH_SODIUM_SHORT_GRASS = registerKey("patch_sodium_short_grass");
    public static final class_5321<class_2975<?, ?>> PATCH_HALITE_ORCHID = registerKey("patch_halite_orchid");
    public static final class_5321<class_2975<?, ?>> SALT_BLOCK = registerKey("salt_block");
    public static final class_5321<class_2975<?, ?>> PETRIFIED_TRUFFLE = registerKey("petrified_truffle");
    public static final class_5321<class_2975<?, ?>> PETRIFIED_SAHUARO = registerKey("petrified_sahuaro");
    public static final class_5321<class_2975<?, ?>> BONEMEAL_PETRIFIED_TRUFFLE = registerKey("bonemeal_petrified_truffle");
    public static final class_5321<class_2975<?, ?>> BONEMEAL_PETRIFIED_SAHUARO = registerKey("bonemeal_petrified_sahuaro");

    /**
     * Ore keys come in families over one target list, and variants differ only in the integer and
     * optional float passed in bootstrap; for example, ORE_IRON uses 9 and ORE_IRON_SMALL uses 4.
     */
    public static final class_5321<class_2975<?, ?>> ORE_COAL = registerKey("ore_coal");
    public static final class_5321<class_2975<?, ?>> ORE_COAL_BURIED = registerKey("ore_coal_buried");
    public static final class_5321<class_2975<?, ?>> ORE_IRON = registerKey("ore_iron");
    public static final class_5321<class_2975<?, ?>> ORE_IRON_SMALL = registerKey("ore_iron_small");
    public static final class_5321<class_2975<?, ?>> ORE_GOLD = registerKey("ore_gold");
    public static final class_5321<class_2975<?, ?>> ORE_GOLD_BURIED = registerKey("ore_gold_buried");
    public static final class_5321<class_2975<?, ?>> ORE_REDSTONE = registerKey("ore_redstone");
    public static final class_5321<class_2975<?, ?>> ORE_DIAMOND_SMALL = registerKey("ore_diamond_small");
    public static final class_5321<class_2975<?, ?>> ORE_DIAMOND_MEDIUM = registerKey("ore_diamond_medium");
    public static final class_5321<class_2975<?, ?>> ORE_DIAMOND_LARGE = registerKey("ore_diamond_large");
    public static final class_5321<class_2975<?, ?>> ORE_DIAMOND_BURIED = registerKey("ore_diamond_buried");
    public static final class_5321<class_2975<?, ?>> ORE_LAPIS = registerKey("ore_lapis");
    public static final class_5321<class_2975<?, ?>> ORE_LAPIS_BURIED = registerKey("ore_lapis_buried");
    public static final class_5321<class_2975<?, ?>> ORE_EMERALD = registerKey("ore_emerald");
    public static final class_5321<class_2975<?, ?>> ORE_COPPER_SMALL = registerKey("ore_copper_small");
    public static final class_5321<class_2975<?, ?>> ORE_COPPER_LARGE = registerKey("ore_copper_large");

    public static void bootstrap(class_7891<class_2975<?, ?>> context) {
        // These three tests are shared by every ore list, and each list pairs them in this same
        // order: the ModBlocks tag first, then the two vanilla tags.
        class_3825 sodistoneTagTest = new class_3798(ModBlocks.SODISTONE_ORE_REPLACEABLES);
        class_3825 stoneTest = new class_3798(class_3481.field_28992);
        class_3825 deepslateTest = new class_3798(class_3481.field_28993);

        // Each list holds one target per test, mapping the test to the default state of the block
        // to place. Changing a block here affects every key that reuses the list; for example,
        // ironTargetList feeds both ORE_IRON and ORE_IRON_SMALL.
        List<class_3124.class_5876> ironTargetList = List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_IRON_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10212.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29027.method_9564()));

        List<class_3124.class_5876> goldTargetList = List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_GOLD_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10571.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29026.method_9564()));

        List<class_3124.class_5876> diamondTargetList = List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_DIAMOND_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10442.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29029.method_9564()));

        List<class_3124.class_5876> lapisTargetList = List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_LAPIS_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10090.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29028.method_9564()));

        List<class_3124.class_5876> copperTargetList = List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_COPPER_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_27120.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29221.method_9564()));

        List<class_3124.class_5876> coalTargetList = List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_COAL_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10418.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29219.method_9564()));

        // Both grass patches go through createRandomVegetationPatchFeatureConfig with 64 tries and
        // differ only in the ModBlocks block wrapped as the provider.
        register(context, PATCH_SODIUM_GRASS, class_3031.field_21220, createRandomVegetationPatchFeatureConfig(class_4651.method_38432(ModBlocks.SODIUM_GRASS), 64));
        register(context, PATCH_SODIUM_SHORT_GRASS, class_3031.field_21220, createRandomVegetationPatchFeatureConfig(class_4651.method_38432(ModBlocks.SODIUM_SHORT_GRASS), 64));
        // The orchid patch calls class_6803.method_39704 directly, using the same inner feature
        // and class_3175 wrapper as the helper but passing no tries count.
        register(context, PATCH_HALITE_ORCHID,class_3031.field_21220, class_6803.method_39704(class_3031.field_13518, new class_3175(class_4651.method_38432(ModBlocks.HALITE_ORCHID))));
        // These five features all share the constant configuration class_3037.field_13603, so any
        // difference between them comes from the ModFeatures feature object and not from values
        // set here.
        register(context, SALT_BLOCK, ModFeatures.SALT_BLOB, class_3037.field_13603);
        register(context, PETRIFIED_TRUFFLE, ModFeatures.PETRIFIED_TRUFFLE, class_3037.field_13603);
        register(context, PETRIFIED_SAHUARO, ModFeatures.PETRIFIED_SAHUARO, class_3037.field_13603);
        register(context, BONEMEAL_PETRIFIED_TRUFFLE, ModFeatures.BONEMEAL_PETRIFIED_TRUFFLE, class_3037.field_13603);
        register(context, BONEMEAL_PETRIFIED_SAHUARO, ModFeatures.BONEMEAL_PETRIFIED_SAHUARO, class_3037.field_13603);

        // Ore entries bypass the local register helper, and the integer and optional float given
        // to class_3124 are their only per-entry settings; both coal keys use 17.
        class_6803.method_39708(context, ORE_COAL, class_3031.field_13517, new class_3124(coalTargetList, 17));
        // Buried variants reuse the same list and integer and add a float: 0.5f here and for gold,
        // and 1.0f for lapis and the buried diamond.
        class_6803.method_39708(context, ORE_COAL_BURIED, class_3031.field_13517, new class_3124(coalTargetList, 17, 0.5f));
        class_6803.method_39708(context, ORE_IRON, class_3031.field_13517, new class_3124(ironTargetList, 9));
        class_6803.method_39708(context, ORE_IRON_SMALL, class_3031.field_13517, new class_3124(ironTargetList, 4));
        class_6803.method_39708(context, ORE_GOLD, class_3031.field_13517, new class_3124(goldTargetList, 9));
        class_6803.method_39708(context, ORE_GOLD_BURIED, class_3031.field_13517, new class_3124(goldTargetList, 9, 0.5f));
        // Redstone and emerald build their lists inline because each list serves a single key.
        class_6803.method_39708(context, ORE_REDSTONE, class_3031.field_13517, new class_3124(List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_REDSTONE_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10080.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29030.method_9564())), 8));
        // The diamond keys are registered out of field order, but each call names its own key, so
        // the pairing holds. Their settings are small 4/0.5f, large 12/0.7f, buried 8/1.0f and
        // medium 8/0.5f.
        class_6803.method_39708(context, ORE_DIAMOND_SMALL, class_3031.field_13517, new class_3124(diamondTargetList, 4, 0.5f));
        class_6803.method_39708(context, ORE_DIAMOND_LARGE, class_3031.field_13517, new class_3124(diamondTargetList, 12, 0.7f));
        class_6803.method_39708(context, ORE_DIAMOND_BURIED, class_3031.field_13517, new class_3124(diamondTargetList, 8, 1.0f));
        class_6803.method_39708(context, ORE_DIAMOND_MEDIUM, class_3031.field_13517, new class_3124(diamondTargetList, 8, 0.5f));
        class_6803.method_39708(context, ORE_LAPIS, class_3031.field_13517, new class_3124(lapisTargetList, 7));
        class_6803.method_39708(context, ORE_LAPIS_BURIED, class_3031.field_13517, new class_3124(lapisTargetList, 7, 1.0f));
        class_6803.method_39708(context, ORE_EMERALD, class_3031.field_13517, new class_3124(List.of(
                class_3124.method_33994(sodistoneTagTest, ModBlocks.SODISTONE_EMERALD_ORE.method_9564()),
                class_3124.method_33994(stoneTest, class_2246.field_10013.method_9564()),
                class_3124.method_33994(deepslateTest, class_2246.field_29220.method_9564())), 3));
        // The copper variants differ only in the integer, 10 for small and 20 for large, and pass
        // no float.
        class_6803.method_39708(context, ORE_COPPER_SMALL, class_3031.field_13517, new class_3124(copperTargetList, 10));
        class_6803.method_39708(context, ORE_COPPER_LARGE, class_3031.field_13517, new class_3124(copperTargetList, 20));
    }

    /**
     * Wraps the provider in a class_3175 config and pairs it with feature class_3031.field_13518
     * via class_6817.method_40366. It then passes that pair and the tries count to
     * class_6803.method_39703.
     */
    private static class_4638 createRandomVegetationPatchFeatureConfig(class_4651 block, int tries) {
        return class_6803.method_39703(tries, class_6817.method_40366(class_3031.field_13518, new class_3175(block)));
    }

    /**
     * Builds a key in registry class_7924.field_41239 under the "salinity" namespace; for example,
     * "ore_coal" gives salinity:ore_coal.
     */
    public static class_5321<class_2975<?, ?>> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("salinity", name));
    }

    /**
     * The generic bounds tie the configuration type FC to the feature type F, so pairing a feature
     * with a configuration class it does not accept fails at compile time.
     */
    private static <FC extends class_3037, F extends class_3031<FC>> void register(class_7891<class_2975<?, ?>> context,
                                                                                   class_5321<class_2975<?, ?>> key,
                                                                                   F feature,
                                                                                   FC configuration) {
        // The eight non-ore entries all pass through here, each stored as a new
        // feature/configuration pair under its key.
        context.method_46838(key, new class_2975<>(feature, configuration));
    }
}
