/*
 * Builds the surface rule tree that TerraBlender adds to the overworld. The whole tree sits behind
 * a single biome check, so its rules act only inside SALTY_CAVE. Three block-state leaves are
 * built once by makeStateRule when the class loads and are reused as the outcomes.
 */
package net.belderio.salinity.world.biome.surface;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.world.biome.ModBiomes;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_5843;
import net.minecraft.class_6686;

public class ModMaterialRules {
    private static final class_6686.class_6708 SALTY_SAND = makeStateRule(ModBlocks.SALTY_SAND);
    private static final class_6686.class_6708 SODISTONE = makeStateRule(ModBlocks.SODISTONE);
    private static final class_6686.class_6708 BEDROCK = makeStateRule(class_2246.field_9987);

    public static class_6686.class_6708 makeRules() {
        // Inside the biome test, the rules are listed in priority order. First comes the
        // "bedrock_floor" gradient, from the bottom anchor to five blocks above it, so the floor
        // is placed before any other rule. Next, two surface conditions choose salty sand and then
        // sodistone. The last rule gives sodistone under a condition that uses absolute height -64
        // with offset 0. Reordering these rules would let a later one take positions meant for an
        // earlier one.
        return class_6686.method_39050(
                class_6686.method_39049(
                        class_6686.method_39055(ModBiomes.SALTY_CAVE),
                                class_6686.method_39050(
                                class_6686.method_39049(
                                        class_6686.method_39472(
                                                "bedrock_floor",
                                                class_5843.method_33840(),
                                                class_5843.method_33846(5)
                                        ),
                                        BEDROCK
                                ),
                                class_6686.method_39049(
                                        class_6686.field_35222,
                                        SALTY_SAND
                                ),
                                class_6686.method_39049(
                                        class_6686.field_35224,
                                        SODISTONE
                                ),
                                class_6686.method_39049(
                                        class_6686.method_39051(
                                                class_5843.method_33841(-64),
                                                0
                                        ),
                                        SODISTONE
                                )
                        )
                )
        );
    }
    /**
     * Only the block's default state is used, so every property of the placed block keeps its
     * default value.
     */
    private static class_6686.class_6708 makeStateRule(class_2248 block) {

        return class_6686.method_39047(block.method_9564());
    }
}
