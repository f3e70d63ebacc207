/*
 * Declares the mod's items as static finals, each created and registered during class
 * initialisation through registerItem. Each item gets a key from keyOf in the salinity namespace,
 * a factory, and a class_1792.class_1793 settings chain. registerItem adds a shared tooltip
 * component to every settings object, binds the key, builds the item, links block items, and
 * registers the result in class_7923.field_41178. SONG_22989 is declared first because
 * MUSIC_DISC_22989 reads it; static initialisers run in text order, so moving it below the disc
 * would leave it null when the disc is built. registerModItems only logs, but calling it triggers
 * the class load that runs all these registrations.
 */
package net.belderio.salinity.item;

import java.util.function.Function;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.item.custom.BrokenSalarArmorItem;
import net.belderio.salinity.item.custom.ModArmorMaterials;
import net.belderio.salinity.item.custom.ModFoodComponents;
import net.belderio.salinity.item.custom.ModToolMaterial;
import net.belderio.salinity.item.custom.NitroPocketWatchItem;
import net.belderio.salinity.item.custom.SalarArmorItem;
import net.belderio.salinity.item.custom.SalarAxeItem;
import net.belderio.salinity.item.custom.SalarHelmetItem;
import net.belderio.salinity.item.custom.SalarHoeItem;
import net.belderio.salinity.item.custom.SalarShovelItem;
import net.belderio.salinity.item.custom.SalarToolItem;
import net.minecraft.class_10192;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9334;
import net.minecraft.class_9793;

public class ModItems {
    /**
     * Key for the disc's song, in registry class_7924.field_52176 under salinity:22989. It is read
     * only by MUSIC_DISC_22989.
     */
    static class_5321<class_9793> SONG_22989 = disc_of("22989");
    /**
     * Builds a key in field_52176 with the salinity namespace. It mirrors keyOf but targets the
     * song registry instead of the item registry.
     */
    private static class_5321<class_9793> disc_of(String name) {
        return class_5321.method_29179(class_7924.field_52176, class_2960.method_60655("salinity", name));
    }


    /**
     * The truffle's settings take two values from ModFoodComponents through method_62833, and the
     * plain class_1792 constructor builds it.
     */
    public static final class_1792 PETRIFIED_TRUFFLE = registerItem(
            keyOf("petrified_truffle"),
            class_1792::new,
            new class_1792.class_1793()
                    .method_62833(ModFoodComponents.PETRIFIED_TRUFFLE, ModFoodComponents.PETRIFIED_TRUFFLE_EFFECT)
    );

    public static final class_1792 SALT_POWDER = registerItem(keyOf("salt_powder"), class_1792::new, new class_1792.class_1793());
    /**
     * method_7894(class_1814.field_8903) recurs on the ingot and on every tool and armour piece,
     * full and broken alike. The disc uses field_8907, and the sunglasses set none.
     */
    public static final class_1792 SALAR_INGOT = registerItem(keyOf("salar_ingot"), class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8903));
    public static final class_1792 NITROSALT = registerItem(keyOf("nitrosalt"), class_1792::new, new class_1792.class_1793());
    /**
     * method_7889(1) also appears on the helmet, the four broken pieces, the sunglasses and the
     * disc. The other three full armour pieces and the tools do not set it here.
     */
    public static final class_1792 NITRO_POCKET_WATCH = registerItem(keyOf("nitro_pocket_watch"), NitroPocketWatchItem::new, new class_1792.class_1793().method_7889(1));



    /**
     * The sword and the pickaxe both use SalarToolItem::new. Their numbers travel through settings
     * methods: method_66333 with 3f and -2.4f here, and method_66330 with 1.0f and -2.8f for the
     * pickaxe.
     */
    public static final class_1792 SALAR_SWORD = registerItem(keyOf("salar_sword"), SalarToolItem::new,
            new class_1792.class_1793().method_66333(ModToolMaterial.SALAR, 3f, -2.4f).method_7894(class_1814.field_8903));

    /**
     * The shovel, axe and hoe instead pass ModToolMaterial.SALAR and two numbers straight to their
     * own constructors through a lambda that receives the settings.
     */
    public static final class_1792 SALAR_SHOVEL = registerItem(keyOf("salar_shovel"),
            (settings) -> new SalarShovelItem(ModToolMaterial.SALAR, 1.5F, -3.0F, settings),
            new class_1792.class_1793().method_7894(class_1814.field_8903));
    public static final class_1792 SALAR_PICKAXE = registerItem(keyOf("salar_pickaxe"), SalarToolItem::new,
            new class_1792.class_1793().method_66330(ModToolMaterial.SALAR, 1.0f, -2.8f).method_7894(class_1814.field_8903));
    public static final class_1792 SALAR_AXE = registerItem(keyOf("salar_axe"),
            (settings) -> new SalarAxeItem(ModToolMaterial.SALAR, 5.0f, -3.0f, settings),
            new class_1792.class_1793().method_7894(class_1814.field_8903));
    /**
     * The hoe passes -3 and 0.0f as its two numbers.
     */
    public static final class_1792 SALAR_HOE = registerItem(keyOf("salar_hoe"),
            (settings) -> new SalarHoeItem(ModToolMaterial.SALAR, -3, 0.0f, settings),
            new class_1792.class_1793().method_7894(class_1814.field_8903));


    /**
     * The helmet assembles its settings by hand from parts of ModArmorMaterials.SALAR: method_7895
     * with a value from field_41934 and comp_3166, method_57348, method_61649, a field_54196
     * component built for field_41934's method_48399 slot using comp_2300, and method_61647. The
     * other three pieces get theirs from the single method_66332 call.
     */
    public static final class_1792 SALAR_HELMET = registerItem(keyOf("salar_helmet"), SalarHelmetItem::new,
            new class_1792.class_1793().method_7895(class_8051.field_41934.method_56690(ModArmorMaterials.SALAR.comp_3166()))
                    .method_57348(ModArmorMaterials.SALAR.method_63993(class_8051.field_41934))
                    .method_61649(ModArmorMaterials.SALAR.comp_3167())
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_8051.field_41934.method_48399())
                            .method_64205(ModArmorMaterials.SALAR.comp_2300())
                            .method_64203())
                    .method_61647(ModArmorMaterials.SALAR.comp_2301())
                    .method_7889(1).method_7894(class_1814.field_8903)
    );
    /**
     * The chestplate, leggings and boots differ only in the slot constant, field_41935,
     * field_41936 and field_41937, passed to method_66332 with ModArmorMaterials.SALAR.
     */
    public static final class_1792 SALAR_CHESTPLATE = registerItem(keyOf("salar_chestplate"), SalarArmorItem::new,
            new class_1792.class_1793().method_66332(ModArmorMaterials.SALAR, class_8051.field_41935)
                    .method_7894(class_1814.field_8903)
    );
    public static final class_1792 SALAR_LEGGINGS = registerItem(keyOf("salar_leggings"), SalarArmorItem::new,
            new class_1792.class_1793().method_66332(ModArmorMaterials.SALAR, class_8051.field_41936)
                    .method_7894(class_1814.field_8903)
    );
    public static final class_1792 SALAR_BOOTS = registerItem(keyOf("salar_boots"), SalarArmorItem::new,
            new class_1792.class_1793().method_66332(ModArmorMaterials.SALAR, class_8051.field_41937)
                    .method_7894(class_1814.field_8903)
    );




    /**
     * The broken pieces use BrokenSalarArmorItem::new without method_66332, method_7895,
     * method_57348 or method_61649. Each gets only the field_54196 component for its own slot,
     * method_61647 and a stack size of 1.
     */
    public static final class_1792 BROKEN_SALAR_HELMET = registerItem(keyOf("broken_salar_helmet"), BrokenSalarArmorItem::new,
            new class_1792.class_1793()
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_8051.field_41934.method_48399())
                            .method_64205(ModArmorMaterials.SALAR.comp_2300())
                            .method_64203())
                    .method_61647(ModArmorMaterials.SALAR.comp_2301())
                    .method_7889(1).method_7894(class_1814.field_8903)
    );
    public static final class_1792 BROKEN_SALAR_CHESTPLATE = registerItem(keyOf("broken_salar_chestplate"), BrokenSalarArmorItem::new,
            new class_1792.class_1793()
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_8051.field_41935.method_48399())
                            .method_64205(ModArmorMaterials.SALAR.comp_2300())
                            .method_64203())
                    .method_61647(ModArmorMaterials.SALAR.comp_2301())
                    .method_7889(1).method_7894(class_1814.field_8903)
    );
    public static final class_1792 BROKEN_SALAR_LEGGINGS = registerItem(keyOf("broken_salar_leggings"), BrokenSalarArmorItem::new,
            new class_1792.class_1793()
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_8051.field_41936.method_48399())
                            .method_64205(ModArmorMaterials.SALAR.comp_2300())
                            .method_64203())
                    .method_61647(ModArmorMaterials.SALAR.comp_2301())
                    .method_7889(1).method_7894(class_1814.field_8903)
    );
    public static final class_1792 BROKEN_SALAR_BOOTS = registerItem(keyOf("broken_salar_boots"), BrokenSalarArmorItem::new,
            new class_1792.class_1793()
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_8051.field_41937.method_48399())
                            .method_64205(ModArmorMaterials.SALAR.comp_2300())
                            .method_64203())
                    .method_61647(ModArmorMaterials.SALAR.comp_2301())
                    .method_7889(1).method_7894(class_1814.field_8903)
    );



    /**
     * The sunglasses are a plain class_1792 with the same field_54196 component as the helmet
     * slot, using SALAR's comp_2300. They get no method_7894 call.
     */
    public static final class_1792 SUNGLASSES = registerItem(keyOf("sunglasses"), class_1792::new,

            new class_1792.class_1793()
                    .method_57349(class_9334.field_54196, class_10192.method_64202(class_8051.field_41934.method_48399())
                            .method_64205(ModArmorMaterials.SALAR.comp_2300())
                            .method_64203())
                    .method_7889(1)
    );

    /**
     * method_60745 links the disc to SONG_22989, which must already be set by the time this
     * initialiser runs.
     */
    public static final class_1792 MUSIC_DISC_22989 = registerItem(keyOf("music_disc_22989"), class_1792::new,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8907)
                    .method_60745(SONG_22989)
    );

    /**
     * The spawn egg is built by class_1826::new, and its entity comes from
     * ModEntities.HOT_ROD_CREEPER through method_72499.
     */
    public static final class_1792 HOT_ROD_CREEPER_SPAWN_EGG= registerItem(keyOf("hot_rod_creeper_spawn_egg"), class_1826::new,
            new class_1792.class_1793().method_72499(ModEntities.HOT_ROD_CREEPER)
    );




    /**
     * Item keys live in registry class_7924.field_41197 with the salinity namespace. registerItem
     * later registers each item under this same key.
     */
    private static class_5321<class_1792> keyOf(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("salinity", name));
    }

    /**
     * Builds one item and registers it. It mutates the settings object the caller passed in, hands
     * the keyed settings to the factory, and returns whatever method_39197 gives back for that
     * key.
     */
    private static class_1792 registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> function, class_1792.class_1793 settings) {
        // Every item gets component field_54198 set to salinity:salinity_tooltip. This happens
        // before the factory runs so that the item is built from settings that already carry the
        // component.
        settings.method_57349(class_9334.field_54198, class_2960.method_60655("salinity", "salinity_tooltip"));
        // method_63686 binds the key to the settings before the factory call, so each constructor
        // receives settings that already know their key.
        class_1792 item = function.apply(settings.method_63686(key));
        // Only results that are class_1747 instances get the method_7713 call on
        // class_1792.field_8003; every other item skips this step.
        if (item instanceof class_1747 blockItem) {
            blockItem.method_7713(class_1792.field_8003, item);
        }

        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    /**
     * Its only direct effect is the log line. Calling it is what runs the static initialisers that
     * register every item above.
     */
    public static void registerModItems() {
        Salinity.LOGGER.info("Registering Mod Items for salinity");
    }
}
