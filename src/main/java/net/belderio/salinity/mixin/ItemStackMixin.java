/*
 * Makes class_1799.method_61657 return false at once for any stack whose item is a SalarArmorItem,
 * skipping the original method; every other stack gets the original result.
 */
package net.belderio.salinity.mixin;

import net.belderio.salinity.item.custom.SalarArmorItem;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(at = @At("HEAD"), method = "method_61657()Z", cancellable = true)
    private void shouldBreak(CallbackInfoReturnable<Boolean> cir) {
        if (((Object) this) instanceof class_1799 stack) {
            if (stack.method_7909() instanceof SalarArmorItem) {
                    // The original method is not run for these stacks, so none of its checks apply
                    // to them.
                    cir.setReturnValue(false);
            }
        }
    }
}
