/*
 * Declares the keys for this mod's world-generation placements and fills them in. Each key is a
 * static field built by registerKey. bootstrap runs against the given context: it looks up one
 * handle per ModConfiguredFeatures key, then binds each local key to a new class_6796 made from a
 * handle and an ordered list of modifiers. Vegetation lists are written out in full. Ore lists go
 * through the modifiers helpers, so every ore uses the same four-step order.
 */
package net.belderio.salinity.world;

import java.util.List;

import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6016;
import net.minecraft.class_6019;
import net.minecraft.class_6646;
import net.minecraft.class_6728;
import net.minecraft.class_6732;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6794;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_6817;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * The keys are static finals filled in while the class initialises. They exist, and other code can
 * reference them, before bootstrap has bound anything to them.
 */
public class ModPlacedFeatures {
    //vegetation
    public static final class_5321<class_6796> PATCH_SODIUM_GRASS = registerKey("patch_sodium_grass");
    public static final class_5321<class_6796> PATCH_SODIUM_SHORT_GRASS = registerKey("patch_sodium_short_grass");
    public static final class_5321<class_6796> PATCH_HALITE_ORCHID = registerKey("patch_halite_orchid");
    public static final class_5321<class_6796> SALT_BLOCK = registerKey("salt_block");
    public static final class_5321<class_6796> PETRIFIED_TRUFFLE = registerKey("petrified_truffle");
    public static final class_5321<class_6796> PETRIFIED_SAHUARO = registerKey("petrified_sahuaro");

    //ores
    public static final class_5321<class_6796> ORE_COAL_UPPER = registerKey("ore_coal_upper");
    /**
     * A field name here need not match the ModConfiguredFeatures key it is paired with. The
     * lookups in bootstrap decide which configuration each placement uses, and two pairs share one
     * configuration.
     */
    public static final class_5321<class_6796> ORE_COAL_LOWER = registerKey("ore_coal_lower");
    public static final class_5321<class_6796> ORE_IRON_UPPER = registerKey("ore_iron_upper");
    public static final class_5321<class_6796> ORE_IRON_MIDDLE = registerKey("ore_iron_middle");
    public static final class_5321<class_6796> ORE_IRON_SMALL = registerKey("ore_iron_small");
    public static final class_5321<class_6796> ORE_GOLD = registerKey("ore_gold");
    public static final class_5321<class_6796> ORE_GOLD_LOWER = registerKey("ore_gold_lower");
    public static final class_5321<class_6796> ORE_REDSTONE = registerKey("ore_redstone");
    public static final class_5321<class_6796> ORE_REDSTONE_LOWER = registerKey("ore_redstone_lower");
    public static final class_5321<class_6796> ORE_DIAMOND = registerKey("ore_diamond");
    public static final class_5321<class_6796> ORE_DIAMOND_MEDIUM = registerKey("ore_diamond_medium");
    public static final class_5321<class_6796> ORE_DIAMOND_LARGE = registerKey("ore_diamond_large");
    public static final class_5321<class_6796> ORE_DIAMOND_BURIED = registerKey("ore_diamond_buried");
    public static final class_5321<class_6796> ORE_LAPIS = registerKey("ore_lapis");
    public static final class_5321<class_6796> ORE_LAPIS_BURIED = registerKey("ore_lapis_buried");
    public static final class_5321<class_6796> ORE_EMERALD = registerKey("ore_emerald");
    public static final class_5321<class_6796> ORE_COPPER = registerKey("ore_copper");
    public static final class_5321<class_6796> ORE_COPPER_LARGE = registerKey("ore_copper_large");


    /**
     * Must run after the ModConfiguredFeatures entries exist in the lookup it reads. Otherwise a
     * method_46747 call below has nothing to resolve. Each key is bound once, in the order
     * written.
     */
    public static void bootstrap(class_7891<class_6796> context) {
        // Every handle below comes from this one lookup, taken from the context for the registry
        // constant class_7924.field_41239.
        class_7871<class_2975<?, ?>> configuredFeatures = context.method_46799(class_7924.field_41239);

        // Handles are all resolved before any registration, so the register calls below only
        // combine a handle with modifiers.
        class_6880<class_2975<?, ?>> patch_sodium_grass = configuredFeatures.method_46747(ModConfiguredFeatures.PATCH_SODIUM_GRASS);
        class_6880<class_2975<?, ?>> patch_sodium_short_grass = configuredFeatures.method_46747(ModConfiguredFeatures.PATCH_SODIUM_SHORT_GRASS);
        class_6880<class_2975<?, ?>> patch_halite_orchid = configuredFeatures.method_46747(ModConfiguredFeatures.PATCH_HALITE_ORCHID);
        class_6880<class_2975<?, ?>> salt_block = configuredFeatures.method_46747(ModConfiguredFeatures.SALT_BLOCK);
        class_6880<class_2975<?, ?>> petrified_truffle = configuredFeatures.method_46747(ModConfiguredFeatures.PETRIFIED_TRUFFLE);
        class_6880<class_2975<?, ?>> petrified_sahuaro = configuredFeatures.method_46747(ModConfiguredFeatures.PETRIFIED_SAHUARO);

        class_6880<class_2975<?, ?>> ore_coal_upper = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_COAL);
        class_6880<class_2975<?, ?>> ore_coal_lower = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_COAL_BURIED);
        // This line and the next both resolve ModConfiguredFeatures.ORE_IRON. ORE_IRON_UPPER and
        // ORE_IRON_MIDDLE differ only in the count and height modifiers passed at their register
        // calls.
        class_6880<class_2975<?, ?>> ore_iron_upper = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_IRON);
        class_6880<class_2975<?, ?>> ore_iron_middle = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_IRON);
        class_6880<class_2975<?, ?>> ore_iron_small = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_IRON_SMALL);
        class_6880<class_2975<?, ?>> ore_gold = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_GOLD);
        class_6880<class_2975<?, ?>> ore_gold_lower = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_GOLD_BURIED);
        class_6880<class_2975<?, ?>> ore_redstone = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_REDSTONE);
        // Resolves the same ModConfiguredFeatures.ORE_REDSTONE as the line above. ORE_REDSTONE and
        // ORE_REDSTONE_LOWER therefore differ only by count (4 versus 8) and by their height
        // bounds.
        class_6880<class_2975<?, ?>> ore_redstone_lower = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_REDSTONE);
        class_6880<class_2975<?, ?>> ore_diamond = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_DIAMOND_SMALL);
        class_6880<class_2975<?, ?>> ore_diamond_medium = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_DIAMOND_MEDIUM);
        class_6880<class_2975<?, ?>> ore_diamond_large = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_DIAMOND_LARGE);
        class_6880<class_2975<?, ?>> ore_diamond_buried = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_DIAMOND_BURIED);
        class_6880<class_2975<?, ?>> ore_lapis = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_LAPIS);
        class_6880<class_2975<?, ?>> ore_lapis_buried = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_LAPIS_BURIED);
        class_6880<class_2975<?, ?>> ore_emerald = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_EMERALD);
        class_6880<class_2975<?, ?>> ore_copper = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_COPPER_SMALL);
        class_6880<class_2975<?, ?>> ore_copper_large = configuredFeatures.method_46747(ModConfiguredFeatures.ORE_COPPER_LARGE);

        // The sodium grass, short grass, halite orchid and sahuaro entries share one shape. It is
        // a count, class_5450.method_39639(), class_6817.field_36086, and a
        // class_6794.method_39629 step along class_2350.field_11033 with a step limit. Then come a
        // class_6732 offset of 1 and class_6792.method_39614(). Here the count takes the pair 100
        // and 120, and the step limit is 3.
        register(context, PATCH_SODIUM_GRASS, patch_sodium_grass, class_6793.method_39624(class_6019.method_35017(100, 120)), class_5450.method_39639(), class_6817.field_36086, class_6794.method_39629(class_2350.field_11033, class_6646.method_39585(), class_6646.field_35696, 3), class_6732.method_39656(class_6016.method_34998(1)), class_6792.method_39614());
        // Same list as the line above except the count pair, which is 120 and 240 instead of 100
        // and 120.
        register(context, PATCH_SODIUM_SHORT_GRASS, patch_sodium_short_grass, class_6793.method_39624(class_6019.method_35017(120, 240)), class_5450.method_39639(), class_6817.field_36086, class_6794.method_39629(class_2350.field_11033, class_6646.method_39585(), class_6646.field_35696, 3), class_6732.method_39656(class_6016.method_34998(1)), class_6792.method_39614());
        // Uses the single-int count factory method_39623 with 12, rather than a pair, and allows 4
        // steps instead of 3.
        register(context, PATCH_HALITE_ORCHID, patch_halite_orchid, class_6793.method_39623(12), class_5450.method_39639(), class_6817.field_36086, class_6794.method_39629(class_2350.field_11033, class_6646.method_39585(), class_6646.field_35696, 4), class_6732.method_39656(class_6016.method_34998(1)), class_6792.method_39614());
        // Built through class_6817.method_40370 with an explicit array instead of the local
        // register. It has two count modifiers in sequence, first the pair 70 and 100, then 1 and
        // 2. It has no class_6794 step. The class_6732.method_39657 call receives two identical
        // class_6728.method_39156(0.0F, 3.0F, -10, 10) arguments.
        class_6817.method_40370(context, SALT_BLOCK, salt_block, new class_6797[]{class_6793.method_39624(class_6019.method_35017(70, 100)), class_5450.method_39639(), class_6817.field_36086, class_6793.method_39624(class_6019.method_35017(1, 2)), class_6732.method_39657(class_6728.method_39156(0.0F, 3.0F, -10, 10), class_6728.method_39156(0.0F, 3.0F, -10, 10)), class_6792.method_39614()});
        // The only vegetation entry that uses class_2350.field_11036 and an offset of -1. It also
        // has a fixed count of 30 and a step limit of 10.
        class_6817.method_40370(context, PETRIFIED_TRUFFLE, petrified_truffle, new class_6797[]{class_6793.method_39623(30), class_5450.method_39639(), class_6817.field_36086, class_6794.method_39629(class_2350.field_11036, class_6646.method_39585(), class_6646.field_35696, 10), class_6732.method_39656(class_6016.method_34998(-1)), class_6792.method_39614()});
        // Same shape as the grass entries, but with the count pair 60 and 80 and the largest step
        // limit here, 30.
        register(context, PETRIFIED_SAHUARO, petrified_sahuaro, class_6793.method_39624(class_6019.method_35017(60, 80)), class_5450.method_39639(), class_6817.field_36086, class_6794.method_39629(class_2350.field_11033, class_6646.method_39585(), class_6646.field_35696, 30), class_6732.method_39656(class_6016.method_34998(1)), class_6792.method_39614());

        // The only coal entry built with class_6795.method_39634. Its lower bound comes from
        // class_5843.method_33841(136), and its upper bound from the no-argument method_33845().
        class_6817.method_39737(context, ORE_COAL_UPPER, ore_coal_upper, modifiersWithCount(30, class_6795.method_39634(class_5843.method_33841(136), class_5843.method_33845())));
        class_6817.method_39737(context, ORE_COAL_LOWER, ore_coal_lower, modifiersWithCount(20, class_6795.method_39637(class_5843.method_33841(0), class_5843.method_33841(192))));
        class_6817.method_39737(context, ORE_IRON_UPPER, ore_iron_upper, modifiersWithCount(90, class_6795.method_39637(class_5843.method_33841(80), class_5843.method_33841(384))));
        class_6817.method_39737(context, ORE_IRON_MIDDLE, ore_iron_middle, modifiersWithCount(10, class_6795.method_39637(class_5843.method_33841(-24), class_5843.method_33841(56))));
        class_6817.method_39737(context, ORE_IRON_SMALL, ore_iron_small, modifiersWithCount(10, class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(72))));
        class_6817.method_39737(context, ORE_GOLD, ore_gold, modifiersWithCount(4, class_6795.method_39637(class_5843.method_33841(-64), class_5843.method_33841(32))));
        // Needs a range count, the pair 0 and 1, which modifiersWithCount cannot express because
        // it takes one int. So it calls modifiers directly with its own class_6793.method_39624
        // count.
        class_6817.method_39737(context, ORE_GOLD_LOWER, ore_gold_lower, modifiers(class_6793.method_39624(class_6019.method_35017(0, 1)), class_6795.method_39634(class_5843.method_33841(-64), class_5843.method_33841(-48))));
        class_6817.method_39737(context, ORE_REDSTONE, ore_redstone, modifiersWithCount(4, class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(15))));
        // This entry and the four diamond entries below, apart from ORE_DIAMOND_MEDIUM, pass their
        // bounds through class_5843.method_33846 rather than method_33841. The numbers -32 and 32
        // (or -80 and 80) go to that factory, not the one the other ores use.
        class_6817.method_39737(context, ORE_REDSTONE_LOWER, ore_redstone_lower, modifiersWithCount(8, class_6795.method_39637(class_5843.method_33846(-32), class_5843.method_33846(32))));
        class_6817.method_39737(context, ORE_DIAMOND, ore_diamond, modifiersWithCount(7, class_6795.method_39637(class_5843.method_33846(-80), class_5843.method_33846(80))));
        class_6817.method_39737(context, ORE_DIAMOND_MEDIUM, ore_diamond_medium, modifiersWithCount(2, class_6795.method_39634(class_5843.method_33841(-64), class_5843.method_33841(-4))));
        // The only ore that goes through modifiersWithRarity. The 9 is handed to
        // class_6799.method_39659 in place of a count.
        class_6817.method_39737(context, ORE_DIAMOND_LARGE, ore_diamond_large, modifiersWithRarity(9, class_6795.method_39637(class_5843.method_33846(-80), class_5843.method_33846(80))));
        class_6817.method_39737(context, ORE_DIAMOND_BURIED, ore_diamond_buried, modifiersWithCount(4, class_6795.method_39637(class_5843.method_33846(-80), class_5843.method_33846(80))));
        class_6817.method_39737(context, ORE_LAPIS, ore_lapis, modifiersWithCount(2, class_6795.method_39637(class_5843.method_33841(-32), class_5843.method_33841(32))));
        class_6817.method_39737(context, ORE_LAPIS_BURIED, ore_lapis_buried, modifiersWithCount(4, class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(64))));
        // Has the highest ore count in this method, 100. Its bounds are -16 and 480 through
        // method_33841.
        class_6817.method_39737(context, ORE_EMERALD, ore_emerald, modifiersWithCount(100, class_6795.method_39637(class_5843.method_33841(-16), class_5843.method_33841(480))));
        class_6817.method_39737(context, ORE_COPPER, ore_copper, modifiersWithCount(16, class_6795.method_39637(class_5843.method_33841(-16), class_5843.method_33841(112))));
        // Same count (16) and bounds (-16 to 112) as ORE_COPPER. The two placements differ only in
        // the handle, ORE_COPPER_LARGE versus ORE_COPPER_SMALL.
        class_6817.method_39737(context, ORE_COPPER_LARGE, ore_copper_large, modifiersWithCount(16, class_6795.method_39637(class_5843.method_33841(-16), class_5843.method_33841(112))));
    }

    /**
     * Fixes the order of every ore list: the given count or rarity modifier,
     * class_5450.method_39639(), the given height modifier, then class_6792.method_39614().
     * List.of gives an unmodifiable list and throws NullPointerException if either argument is
     * null.
     */
    private static List<class_6797> modifiers(class_6797 countModifier, class_6797 heightModifier) {
        return List.of(countModifier, class_5450.method_39639(), heightModifier, class_6792.method_39614());
    }

    /**
     * Wraps an int in class_6793.method_39623 so callers pass only a number. For example, 30 for
     * ORE_COAL_UPPER becomes a count of 30 at the front of the list.
     */
    private static List<class_6797> modifiersWithCount(int count, class_6797 heightModifier) {
        return modifiers(class_6793.method_39623(count), heightModifier);
    }

    /**
     * Same as modifiersWithCount but puts class_6799.method_39659(chance) first. It is used only
     * by ORE_DIAMOND_LARGE, with 9.
     */
    private static List<class_6797> modifiersWithRarity(int chance, class_6797 heightModifier) {
        return modifiers(class_6799.method_39659(chance), heightModifier);
    }

    /**
     * Builds a key from the registry constant class_7924.field_41245 and an identifier in the
     * "salinity" namespace. For example, "ore_gold" gives salinity:ore_gold. The name must be
     * unique among these keys, so each field gets its own.
     */
    public static class_5321<class_6796> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("salinity", name));
    }

    /**
     * List.copyOf stores an unmodifiable list, so later changes to a caller's list do not reach
     * the registered class_6796. It throws NullPointerException on null elements.
     */
    private static void register(class_7891<class_6796> context, class_5321<class_6796> key, class_6880<class_2975<?, ?>> configuration, List<class_6797> modifiers) {
        context.method_46838(key, new class_6796(configuration, List.copyOf(modifiers)));
    }

    /**
     * Lets vegetation calls list modifiers inline. It turns them into a list with List.of and
     * delegates to the list overload, which copies the list again before binding the key.
     */
    private static <FC extends class_3037, F extends class_3031<FC>> void register(class_7891<class_6796> context, class_5321<class_6796> key, class_6880<class_2975<?, ?>> configuration, class_6797... modifiers) {
        register(context, key, configuration, List.of(modifiers));
    }
}
