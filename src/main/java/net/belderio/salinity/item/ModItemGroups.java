/*
 * Builds a single item group and registers it under the id salinity:salt_powder when this class is
 * first initialised. The group's display name comes from the string itemgroup.salinity, and its
 * icon is a stack of ModItems.SALT_POWDER. The entries callback first lists blocks from ModBlocks
 * and items from ModItems in a fixed written order. It then asks the display context's lookup
 * (comp_1253) for two registries; when each one is present, it appends painting stacks through
 * addPaintings and potion stacks through addPotions. registerItemGroups only logs, but calling it
 * forces this class to initialise, which is what registers SALINITY_GROUP.
 */
package net.belderio.salinity.item;

import java.util.Comparator;
import java.util.function.Predicate;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.potion.ModPotions;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1535;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7406;
import net.minecraft.class_7699;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class ModItemGroups {
    /**
     * Orders painting registry entries by the value each entry holds (comp_349). The int from
     * method_59947 is compared first, and comp_2670 breaks ties. For example, values with
     * method_59947 of 2 and 1 put the 1 first whatever their comp_2670, while two values that both
     * give 1 fall back to comp_2670 order.
     */
    private static final Comparator<class_6880<class_1535>> PAINTING_VARIANT_COMPARATOR = Comparator.comparing(
            class_6880::comp_349, Comparator.comparingInt(class_1535::method_59947)
                    .thenComparing(class_1535::comp_2670)
    );

    /**
     * The icon supplier builds a new class_1799 on every call rather than sharing one stack.
     * Everything below is added inside the method_47317 callback, so the list is rebuilt from
     * displayContext each time that callback runs, not once at class load.
     */
    public static final class_1761 SALINITY_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("salinity", "salt_powder"), FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471( "itemgroup.salinity"))
                    .method_47320(() -> new class_1799(ModItems.SALT_POWDER)).method_47317((displayContext, entries) -> {
                        // The eight sodistone ore blocks come first; the written order of these
                        // calls is the order the entries are supplied.
                        entries.method_45421(ModBlocks.SODISTONE_COAL_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_COPPER_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_IRON_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_GOLD_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_REDSTONE_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_LAPIS_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_DIAMOND_ORE);
                        entries.method_45421(ModBlocks.SODISTONE_EMERALD_ORE);

                        // Plain sodistone and its stairs, slab and wall form a four-entry set; the
                        // same set repeats below for brick and polished sodistone.
                        entries.method_45421(ModBlocks.SODISTONE);
                        entries.method_45421(ModBlocks.SODISTONE_STAIRS);
                        entries.method_45421(ModBlocks.SODISTONE_SLAB);
                        entries.method_45421(ModBlocks.SODISTONE_WALL);

                        entries.method_45421(ModBlocks.SODISTONE_BRICK);
                        entries.method_45421(ModBlocks.SODISTONE_BRICK_STAIRS);
                        entries.method_45421(ModBlocks.SODISTONE_BRICK_SLAB);
                        entries.method_45421(ModBlocks.SODISTONE_BRICK_WALL);

                        entries.method_45421(ModBlocks.POLISHED_SODISTONE);
                        entries.method_45421(ModBlocks.POLISHED_SODISTONE_STAIRS);
                        entries.method_45421(ModBlocks.POLISHED_SODISTONE_SLAB);
                        entries.method_45421(ModBlocks.POLISHED_SODISTONE_WALL);

                        entries.method_45421(ModBlocks.SALTY_SAND);

                        // The petrified wood family runs from the log-like blocks through planks,
                        // stairs, slab, fence, gate, door and trapdoor before the truffle blocks.
                        entries.method_45421(ModBlocks.PETRIFIED_SAHUARO);
                        entries.method_45421(ModBlocks.PETRIFIED_SAHUARO_FLOWER);
                        entries.method_45421(ModBlocks.PETRIFIED_PLANKS);

                        entries.method_45421(ModBlocks.PETRIFIED_STAIRS);
                        entries.method_45421(ModBlocks.PETRIFIED_SLAB);

                        entries.method_45421(ModBlocks.PETRIFIED_FENCE);
                        entries.method_45421(ModBlocks.PETRIFIED_FENCE_GATE);

                        entries.method_45421(ModBlocks.PETRIFIED_DOOR);
                        entries.method_45421(ModBlocks.PETRIFIED_TRAPDOOR);


                        entries.method_45421(ModBlocks.PETRIFIED_TRUFFLE_BLOCK);
                        entries.method_45421(ModBlocks.PETRIFIED_TRUFFLE_STEM);

                        entries.method_45421(ModBlocks.SODIUM_GRASS);
                        entries.method_45421(ModBlocks.SODIUM_SHORT_GRASS);
                        entries.method_45421(ModBlocks.HALITE_ORCHID);

                        // The salt block, budding block, cluster and the three bud sizes are kept
                        // together, from block down to the smallest bud.
                        entries.method_45421(ModBlocks.SALT_BLOCK);
                        entries.method_45421(ModBlocks.BUDDING_SALT_BLOCK);
                        entries.method_45421(ModBlocks.SALT_CLUSTER);
                        entries.method_45421(ModBlocks.LARGE_SALT_BUD);
                        entries.method_45421(ModBlocks.MEDIUM_SALT_BUD);
                        entries.method_45421(ModBlocks.SMALL_SALT_BUD);

                        entries.method_45421(ModBlocks.SALAR_BLOCK);
                        entries.method_45421(ModBlocks.SODIUM_BOMB);


                        // Items from ModItems follow all the blocks: food, materials, the pocket
                        // watch, then tools, armour, cosmetics, the disc and the spawn egg.
                        entries.method_45421(ModItems.PETRIFIED_TRUFFLE);

                        entries.method_45421(ModItems.SALT_POWDER);
                        entries.method_45421(ModItems.SALAR_INGOT);
                        entries.method_45421(ModItems.NITROSALT);
                        entries.method_45421(ModItems.NITRO_POCKET_WATCH);

                        entries.method_45421(ModItems.SALAR_SHOVEL);
                        entries.method_45421(ModItems.SALAR_PICKAXE);
                        entries.method_45421(ModItems.SALAR_AXE);
                        entries.method_45421(ModItems.SALAR_HOE);
                        entries.method_45421(ModItems.SALAR_SWORD);

                        entries.method_45421(ModItems.SALAR_HELMET);
                        entries.method_45421(ModItems.SALAR_CHESTPLATE);
                        entries.method_45421(ModItems.SALAR_LEGGINGS);
                        entries.method_45421(ModItems.SALAR_BOOTS);

                        entries.method_45421(ModItems.BROKEN_SALAR_HELMET);
                        entries.method_45421(ModItems.BROKEN_SALAR_CHESTPLATE);
                        entries.method_45421(ModItems.BROKEN_SALAR_LEGGINGS);
                        entries.method_45421(ModItems.BROKEN_SALAR_BOOTS);

                        entries.method_45421(ModItems.SUNGLASSES);

                        entries.method_45421(ModItems.MUSIC_DISC_22989);

                        entries.method_45421(ModItems.HOT_ROD_CREEPER_SPAWN_EGG);


                        // method_46759 returns an Optional, so when the lookup has no field_41209
                        // registry, no paintings are added and nothing fails. The predicate keeps
                        // only entries for which method_40220(class_7406.field_38929) holds, and
                        // field_40191 is passed through as the visibility for each stack.
                        displayContext.comp_1253().method_46759(class_7924.field_41209)
                                .ifPresent(registryWrapper -> addPaintings(entries, displayContext.comp_1253(), registryWrapper, registryEntry -> registryEntry.method_40220(class_7406.field_38929), class_1761.class_7705.field_40191));



                        // The potions are added the same way, and only when the field_41215
                        // registry is present. comp_1251 supplies the feature set that addPotions
                        // uses to drop potions that are not enabled.
                        displayContext.comp_1253().method_46759(class_7924.field_41215).ifPresent(registryWrapper ->

                                        addPotions(entries, registryWrapper, class_1802.field_8574, class_1761.class_7705.field_40191, displayContext.comp_1251())

                        );
                        }).method_47324()
            );
    /**
     * Streams every entry from registryWrapper (method_42017), drops those that fail filter, and
     * sorts the rest with PAINTING_VARIANT_COMPARATOR. For each remaining entry it builds a
     * field_8892 stack carrying that entry in component field_56138. A stack is added only when
     * the component's method_55840 string contains salinity:, so variants from any other namespace
     * are skipped even if they pass filter.
     */
    private static void addPaintings(class_1761.class_7704 entries, class_7225.class_7874 registries, class_7225.class_7226<class_1535> registryWrapper, Predicate<class_6880<class_1535>> filter, class_1761.class_7705 stackVisibility) {
        // Sorting happens before forEach, so the added stacks appear in comparator order, not in
        // registry order.
        registryWrapper.method_42017().filter(filter).sorted(PAINTING_VARIANT_COMPARATOR).forEach(reference -> {
            class_1799 itemStack = new class_1799(class_1802.field_8892);
            // The entry is stored on the stack first, and the namespace check then reads it back
            // from that component.
            itemStack.method_57379(class_9334.field_56138, reference);

            // Check if the painting variant's ID contains the mod namespace

            if (itemStack.method_58694(class_9334.field_56138).method_55840().contains("salinity:")) {
                // The painting variant is from the mod namespace, so add it to the item group
                entries.method_45417(itemStack, stackVisibility);
            }

        });
    }
    /**
     * Streams all potion entries and keeps those whose value reports method_45382 true for
     * enabledFeatures. Each kept entry equal to one of the three ModPotions haste entries yields
     * four stacks, one from each of field_8574, field_8436, field_8150 and field_8087, built by
     * class_1844.method_57400. Any other entry adds nothing. Output follows the registry's stream
     * order, so the three groups of four appear in that order, not in the order of the if checks.
     */
    private static void addPotions(class_1761.class_7704 entries, class_7225<class_1842> registryWrapper, class_1792 item, class_1761.class_7705 visibility, class_7699 enabledFeatures) {
        registryWrapper.method_42017()
                .filter(potionEntry -> potionEntry.comp_349().method_45382(enabledFeatures))
                .forEach(entry -> {
                    // Matching uses equals against the ModPotions entry.
                    if(entry.equals(ModPotions.HASTE_POTION)) {
                        entries.method_45417(class_1844.method_57400(class_1802.field_8574, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8436, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8150, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8087, entry), visibility);

                    }
                    // The same four containers, in the same order, are used for the strong
                    // variant.
                    if(entry.equals(ModPotions.STRONG_HASTE_POTION)) {
                        entries.method_45417(class_1844.method_57400(class_1802.field_8574, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8436, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8150, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8087, entry), visibility);

                    }
                    // The long variant repeats that pattern. The three checks are independent ifs,
                    // but one entry can equal only one of them.
                    if(entry.equals(ModPotions.LONG_HASTE_POTION)) {
                        entries.method_45417(class_1844.method_57400(class_1802.field_8574, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8436, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8150, entry), visibility);
                        entries.method_45417(class_1844.method_57400(class_1802.field_8087, entry), visibility);
                    }
                });
    }


    /**
     * Its only direct effect is the log line. The call is what triggers the static initialiser
     * above.
     */
    public static void registerItemGroups() {
        Salinity.LOGGER.info("Registering Item Groups for salinity");
    }
}
