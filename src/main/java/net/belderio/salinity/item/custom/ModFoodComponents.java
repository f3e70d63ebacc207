/*
 * Builds the petrified truffle's food values and its consumable settings as constants.
 * PETRIFIED_TRUFFLE_EFFECT starts from the shared food() preset and adds a consume effect that
 * applies field_5917 for 419 with amplifier 0.
 */
package net.belderio.salinity.item.custom;

import net.minecraft.class_10124;
import net.minecraft.class_10132;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1839;
import net.minecraft.class_3417;
import net.minecraft.class_4174;

public class ModFoodComponents {
    public static final class_4174 PETRIFIED_TRUFFLE = new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242();
    public static final class_10124 PETRIFIED_TRUFFLE_EFFECT = ModFoodComponents.food().method_62854(
            new class_10132(new class_1293(class_1294.field_5917, 419, 0))).method_62851();

    /**
     * Returns a builder with the preset already set, so callers can chain more settings onto it
     * before calling method_62851.
     */
    public static class_10124.class_10125 food() {
        return class_10124.method_62850().method_62852(1.6F).method_62853(class_1839.field_8950).method_62855(class_3417.field_20614).method_62856(true);
    }
}
