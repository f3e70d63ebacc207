/*
 * At the head of class_897.method_24087, returns 15 for a class_1542 whose stack holds any of the
 * listed Salar or salt items or block items, skipping the original computation. Every other
 * entity, and every other item, gets the original result. The item list is identical to the one in
 * ItemEntityMixin, so adding an item means updating both.
 */
package net.belderio.salinity.mixin;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.item.ModItems;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings({"unused", "rawtypes"})
@Mixin(class_897.class)
public class EntityRendererMixin<T extends class_1297, S extends class_10017> {
    // Parameters mirror the target method's descriptor: the entity, then a class_2338.
    @Inject(at = @At("HEAD"), method = "method_24087(Lnet/minecraft/class_1297;Lnet/minecraft/class_2338;)I", cancellable = true)
    private void getBlockLight(T entity, class_2338 pos, CallbackInfoReturnable<Integer> cir) {
        if (entity instanceof class_1542 itemEntity) {
            // The check uses the item of the entity's method_6983 stack, so stack size and
            // components play no part.
            class_1792 item = itemEntity.method_6983().method_7909();
            if (item.equals(ModItems.SALAR_INGOT)
                    || item.equals(ModItems.SALT_POWDER)
                    || item.equals(ModItems.SALAR_AXE)
                    || item.equals(ModItems.SALAR_HOE)
                    || item.equals(ModItems.SALAR_PICKAXE)
                    || item.equals(ModItems.SALAR_SHOVEL)
                    || item.equals(ModItems.SALAR_SWORD)
                    || item.equals(ModItems.SALAR_HELMET)
                    || item.equals(ModItems.SALAR_CHESTPLATE)
                    || item.equals(ModItems.SALAR_LEGGINGS)
                    || item.equals(ModItems.SALAR_BOOTS)
                    || item.equals(ModItems.MUSIC_DISC_22989)
                    || item.equals(ModBlocks.SALAR_BLOCK.method_8389())
                    || item.equals(ModBlocks.BUDDING_SALT_BLOCK.method_8389())
                    || item.equals(ModBlocks.SMALL_SALT_BUD.method_8389())
                    || item.equals(ModBlocks.MEDIUM_SALT_BUD.method_8389())
                    || item.equals(ModBlocks.LARGE_SALT_BUD.method_8389())
                    || item.equals(ModBlocks.SALT_CLUSTER.method_8389())) {
                // A fixed 15, whatever the position passed in.
                cir.setReturnValue(15);
            }
        }
    }
}
