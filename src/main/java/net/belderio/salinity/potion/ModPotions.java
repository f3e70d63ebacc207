/*
 * Registers three potions under the "salinity" namespace and links them with brewing recipes. Each
 * static field is built and registered when the class initializes. Calling registerPotions
 * therefore loads the class first, so the holders exist before its listeners capture them. Those
 * listeners run later, when Fabric builds the brewing registry.
 */
package net.belderio.salinity.potion;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.item.ModItems;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModPotions {
    
    /**
     * All three potions pass the same name "salinity_haste" to the class_1842 constructor but
     * register under distinct ids. The variants differ only in the effect's second argument (2400
     * or 6000) and third argument (1 or 2).
     */
    public static final class_6880<class_1842> HASTE_POTION = registerPotion(
            "salinity_haste", new class_1842("salinity_haste",
                    new class_1293(class_1294.field_5917, 2400, 1)));

    public static final class_6880<class_1842> STRONG_HASTE_POTION = registerPotion(
            "strong_salinity_haste", new class_1842("salinity_haste",
                    new class_1293(class_1294.field_5917, 2400, 2)));

    public static final class_6880<class_1842> LONG_HASTE_POTION = registerPotion(
            "long_salinity_haste", new class_1842("salinity_haste",
                    new class_1293(class_1294.field_5917, 6000, 1)));
    
    /**
     * Returns the registry holder for the id salinity:name, which the brewing recipes below take
     * as input and output.
     */
    private static class_6880<class_1842> registerPotion(String name, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60655("salinity", name), potion);
    }
    
    public static void registerPotions() {
        // The base class_1847.field_8999 plus PETRIFIED_TRUFFLE gives HASTE_POTION. Both later
        // recipes start from HASTE_POTION, so the strong and long variants cannot be brewed from
        // each other.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> builder.method_59705(
                class_1847.field_8999, ModItems.PETRIFIED_TRUFFLE, HASTE_POTION));

        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> builder.method_59705(
                HASTE_POTION, class_1802.field_8601, STRONG_HASTE_POTION));

        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> builder.method_59705(
                HASTE_POTION, class_1802.field_8725, LONG_HASTE_POTION));
        
        Salinity.LOGGER.info("Registering Potions for salinity");
    }
    
}
