/*
 * Intercepts class_1741.method_63993 only for slot type field_41934 when the material's comp_3168
 * key is the Salar armor key. It builds the modifier set itself, sets it as the return value and
 * skips the original method. Any other slot type or material runs the original method unchanged.
 * All the modifiers share one identifier and one attribute slot.
 */
package net.belderio.salinity.mixin;

import net.belderio.salinity.item.custom.ModEquipmentAssetKeys;
import net.minecraft.class_1322;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1741.class)
public class ArmorMaterialMixin {
    @Inject(at = @At("HEAD"), method = "method_63993(Lnet/minecraft/class_8051;)Lnet/minecraft/class_9285;", cancellable = true)
    private void createAttributeModifiers(class_8051 type, CallbackInfoReturnable<class_9285> cir){
        if( ((Object) this) instanceof class_1741 material){
            // Salar helmets get the usual armor modifiers plus extra burning time
            if(type.equals(class_8051.field_41934) && material.comp_3168() == ModEquipmentAssetKeys.SALAR_ARMOR_MATERIAL_KEY)
            {
                // Reads the defense value for this slot type from the comp_2298 map, using 0 when
                // the map has no entry for it.
                int defense = material.comp_2298().getOrDefault(type, 0);
                class_9285.class_9286 builder = class_9285.method_57480();
                class_9274 attributeModifierSlot = class_9274.method_59524(type.method_48399());
                // The identifier is "armor." plus the slot type's method_48400 name, and each
                // modifier below is built with it.
                class_2960 identifier = class_2960.method_60656("armor." + type.method_48400());
                builder.method_57487(class_5134.field_23724, new class_1322(identifier, defense, class_1322.class_1323.field_6328), attributeModifierSlot);
                builder.method_57487(class_5134.field_23725, new class_1322(identifier, material.comp_2303(), class_1322.class_1323.field_6328), attributeModifierSlot);
                // A material whose comp_2304 is 0 or less gets no field_23718 modifier at all.
                if (material.comp_2304() > 0.0F) {
                    builder.method_57487(class_5134.field_23718, new class_1322(identifier, material.comp_2304(), class_1322.class_1323.field_6328), attributeModifierSlot);
                }
                // This last modifier is a fixed 0.5 and does not depend on any material value.
                builder.method_57487(class_5134.field_47761, new class_1322(identifier, 0.5, class_1322.class_1323.field_6328), attributeModifierSlot);
                // Setting a return value on the cancellable callback returns at once, so the
                // original builder never runs.
                cir.setReturnValue(builder.method_57486());
            }
        }
    }
}
