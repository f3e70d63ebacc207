/*
 * Defines the key for the salty cave biome and builds the biome stored under it. bootstrap passes
 * the result of saltyCaveBiome to the registration context. saltyCaveBiome fills a spawn builder
 * and a generation builder, then joins them with fixed climate and colour values into one biome.
 * The generation builder is built from two lookups taken from the same context, and the mod's
 * placed features are then added to it by key.
 */
package net.belderio.salinity.world.biome;

import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.world.ModPlacedFeatures;
import net.minecraft.class_1143;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3864;
import net.minecraft.class_4763;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModBiomes {
	/**
	 * The key has namespace "salinity" and path "salty_cave". ModMaterialRules tests for this same
	 * constant to choose the surface blocks, so changing it changes where those rules apply.
	 */
	public static final class_5321<class_1959> SALTY_CAVE = class_5321.method_29179(class_7924.field_41236,
			class_2960.method_60655("salinity", "salty_cave"));

	public static void bootstrap(class_7891<class_1959> context) {
		context.method_46838(SALTY_CAVE, saltyCaveBiome(context));
	}

	public static class_1959 saltyCaveBiome(class_7891<class_1959> context) {

		class_5483.class_5496 spawnBuilder = new class_5483.class_5496();
		class_3864.method_30579(spawnBuilder);
		// The shared helper on the line above adds its own entries first. These arguments give the
		// second entry weight 95 and the third weight 5. Passing false keeps the non-drowned
		// entity in the second entry.
		addSaltyCaveMonsters(spawnBuilder, 95, 5, 100, false);

		// Both lookups come from the bootstrap context, so the feature keys added below are
		// resolved against that context.
		class_5485.class_5495 biomeBuilder = new class_5485.class_5495(
				context.method_46799(class_7924.field_41245),
				context.method_46799(class_7924.field_41238));

		class_3864.method_32236(biomeBuilder);
		class_3864.method_17004(biomeBuilder);
		class_3864.method_16999(biomeBuilder);
		class_3864.method_16982(biomeBuilder);
		// The six decoration entries share one step constant, and every ore entry from the coal
		// ores down uses a second step constant. Moving an entry to the other constant changes
		// when it generates relative to the rest.
		biomeBuilder.method_30992(class_2893.class_2895.field_13177, ModPlacedFeatures.SALT_BLOCK);
		biomeBuilder.method_30992(class_2893.class_2895.field_13177, ModPlacedFeatures.PETRIFIED_TRUFFLE);
		biomeBuilder.method_30992(class_2893.class_2895.field_13177, ModPlacedFeatures.PETRIFIED_SAHUARO);
		biomeBuilder.method_30992(class_2893.class_2895.field_13177, ModPlacedFeatures.PATCH_SODIUM_GRASS);
		biomeBuilder.method_30992(class_2893.class_2895.field_13177, ModPlacedFeatures.PATCH_SODIUM_SHORT_GRASS);
		biomeBuilder.method_30992(class_2893.class_2895.field_13177, ModPlacedFeatures.PATCH_HALITE_ORCHID);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_COAL_UPPER);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_COAL_LOWER);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_IRON_UPPER);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_IRON_MIDDLE);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_IRON_SMALL);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_GOLD);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_GOLD_LOWER);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_REDSTONE);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_REDSTONE_LOWER);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_DIAMOND);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_DIAMOND_MEDIUM);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_DIAMOND_LARGE);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_DIAMOND_BURIED);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_LAPIS);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_LAPIS_BURIED);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_EMERALD);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_COPPER);
		biomeBuilder.method_30992(class_2893.class_2895.field_13176, ModPlacedFeatures.ORE_COPPER_LARGE);

		// The music created here is not attached to the biome.
		class_1143.method_27283(class_3417.field_35344);

		// The generation and spawn settings are finished here from the builders filled above, so
		// anything added to those builders after this call would not reach the biome. The colour
		// effects take three integer colours, and the last two are equal.
		return new class_1959.class_1960().method_48164(true).method_8747(0.5f).method_8727(0.8f).method_24379(
				new class_4763.class_4764().method_24395(6586273).method_30822(6459232).method_30821(6459232)
						.method_24391())
				.method_30973(biomeBuilder.method_46671()).method_30974(spawnBuilder.method_31007()).method_30972();
	}

	/**
	 * Adds eight entries to one spawn category. Only the weights of the second, third and fourth
	 * entries come from the parameters; the other five are fixed at 100, 80, 100, 10 and 5. The
	 * drowned flag swaps the entity type of the second entry. With the arguments used in
	 * saltyCaveBiome, the weights of these eight entries sum to 495. This does not include
	 * anything the helper call added earlier.
	 */
	public static void addSaltyCaveMonsters(class_5483.class_5496 builder, int zombieWeight, int zombieVillagerWeight,
			int skeletonWeight, boolean drowned) {
		builder.method_31011(class_1311.field_6302, 100,
				new class_5483.class_1964(class_1299.field_6079, 4, 4));
		builder.method_31011(class_1311.field_6302, zombieWeight,
				new class_5483.class_1964(drowned ? class_1299.field_6123 : class_1299.field_6051, 4, 4));
		builder.method_31011(class_1311.field_6302, zombieVillagerWeight,
				new class_5483.class_1964(class_1299.field_6054, 1, 1));
		builder.method_31011(class_1311.field_6302, skeletonWeight,
				new class_5483.class_1964(class_1299.field_6137, 4, 4));
		// The mod's own creeper entity spawns in groups of one to two with weight 80. Its
		// registration in ModEntities must exist before this builder runs.
		builder.method_31011(class_1311.field_6302, 80, new class_5483.class_1964(ModEntities.HOT_ROD_CREEPER, 1, 2));
		builder.method_31011(class_1311.field_6302, 100, new class_5483.class_1964(class_1299.field_6069, 4, 4));
		builder.method_31011(class_1311.field_6302, 10, new class_5483.class_1964(class_1299.field_6091, 1, 4));
		builder.method_31011(class_1311.field_6302, 5, new class_5483.class_1964(class_1299.field_6145, 1, 1));
	}

}
