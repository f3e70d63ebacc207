/*
 * Holds the two model layer ids, both on layer main, that the two renderers use to fetch their
 * model roots.
 */
package net.belderio.salinity.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 SODIUM_BOMB = new class_5601(class_2960.method_60655("salinity", "sodium_bomb"), "main");
    public static final class_5601 HOT_ROD_CREEPER = new class_5601(class_2960.method_60655("salinity", "hot_rod_creeper"), "main");
}
