/*
 * Creates the petrified block set type and wood type by copying the settings of existing vanilla
 * ones. Both are registered as salinity:petrified. PETRIFIED_WOOD is built from PETRIFIED, so
 * PETRIFIED must stay declared first.
 */
package net.belderio.salinity.block.custom;

import net.fabricmc.fabric.api.object.builder.v1.block.type.BlockSetTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.block.type.WoodTypeBuilder;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_8177;

public class ModBlockSetType {
    public static final class_8177 PETRIFIED = BlockSetTypeBuilder.copyOf(class_8177.field_42823).build(class_2960.method_60655("salinity", "petrified"));
    public static final class_4719 PETRIFIED_WOOD = WoodTypeBuilder.copyOf(class_4719.field_21676).build(class_2960.method_60655("salinity", "petrified"), PETRIFIED);
}
