/*
 * On each tick of a class_1542 whose item is in the same list that EntityRendererMixin checks, has
 * a 5% chance to spawn a SODIUM_STAR particle around the entity. Other items, and the other 95% of
 * ticks, do nothing. The injection never cancels, so the original tick always runs afterwards.
 */
package net.belderio.salinity.mixin;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.particle.ModParticleTypes;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemEntityMixin {

        @Inject(at = @At("HEAD"), method = "method_5773()V")
        private void tick(CallbackInfo ci) {
            if (((Object) this) instanceof class_1542 itemEntity) {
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
                    // The entity's own random source decides both the chance and the particle
                    // offsets.
                    class_5819 random = itemEntity.method_59922();
                    // method_43058 is uniform in [0,1), so this passes on about one tick in
                    // twenty.
                    if (random.method_43058() >= 0.95) {
                        // Each axis offset is a/2 minus b/2, with a and b drawn separately from
                        // [0,1). That gives a value in (-0.5, 0.5) clustered near zero, and y is
                        // raised by another 0.5. All three velocity arguments are zero.
                        itemEntity.method_73183().method_8406(ModParticleTypes.SODIUM_STAR, itemEntity.method_23317() + random.method_43058() / 2 - random.method_43058() / 2, itemEntity.method_23318() + random.method_43058() / 2 - random.method_43058() / 2 + 0.5D, itemEntity.method_23321() + random.method_43058() / 2 - random.method_43058() / 2, 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
}
