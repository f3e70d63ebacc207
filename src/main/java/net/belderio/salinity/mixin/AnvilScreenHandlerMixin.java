/*
 * Runs at the head of class_1706.method_24928 and takes over when input slot 0 holds one of the
 * four broken Salar armor items and slot 1 holds a Salar ingot. In that case it builds the
 * matching intact item from its method_7854 stack, sets the shadowed fields, writes the stack to
 * result slot 0 and cancels, so the original method body never runs. In every other case it
 * changes nothing and the original method proceeds. The shadowed fields are read and written
 * directly on the target instance.
 */
package net.belderio.salinity.mixin;

import net.belderio.salinity.item.ModItems;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_3544;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_8047;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unused")
@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {
    /**
     * Shadowed property that method_17404 sets below: 1 for a plain match, 2 when a differing name
     * is applied.
     */
    @Shadow @Final private class_3915 field_7770;
    @Shadow private int field_7776;

    @Shadow private @Nullable String field_7774;

    /**
     * Exists only so the class compiles against class_4861's constructor; every argument is passed
     * through unchanged.
     */
    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        super(type, syncId, playerInventory, context, forgingSlotsManager);
    }

    @Inject(at = @At("HEAD"), method = "method_24928()V", cancellable = true)
    private void updateResult(CallbackInfo ci) {
        if (((Object) this) instanceof class_1706) {
            class_1799 itemStack = this.field_22480.method_5438(0);
            class_1799 material = this.field_22480.method_5438(1);
            // Stays null unless slot 0 matches a broken piece; null leaves the original method in
            // charge.
            class_1799 output = null;

            if (itemStack.method_7909().equals(ModItems.BROKEN_SALAR_HELMET)) {
                output = ModItems.SALAR_HELMET.method_7854();
            }
            if (itemStack.method_7909().equals(ModItems.BROKEN_SALAR_CHESTPLATE)) {
                output = ModItems.SALAR_CHESTPLATE.method_7854();
            }
            if (itemStack.method_7909().equals(ModItems.BROKEN_SALAR_LEGGINGS)) {
                output = ModItems.SALAR_LEGGINGS.method_7854();
            }
            if (itemStack.method_7909().equals(ModItems.BROKEN_SALAR_BOOTS)) {
                output = ModItems.SALAR_BOOTS.method_7854();
            }

            // Both conditions are required, so a broken piece paired with any other material, or
            // an empty slot 1, falls through to the original logic.
            if (output != null && material.method_7909().equals(ModItems.SALAR_INGOT)) {
                this.field_7776 = 1;

                this.field_7770.method_17404(1);
                // Copies the input's field_49631 component onto the new stack only if the input
                // has one, so an unnamed input yields an unnamed output.
                if (itemStack.method_57826(class_9334.field_49631)) {
                    output.method_57379(class_9334.field_49631, itemStack.method_65130());
                }

                // A null or blank field_7774 keeps the copied component. If field_7774 is "New"
                // and the input's method_7964 text is "Old", the property becomes 2 and the
                // component is set to the literal "New". If field_7774 equals "Old", the property
                // stays 1.
                if (this.field_7774 != null && !class_3544.method_57181(this.field_7774)) {
                    if (!this.field_7774.equals(itemStack.method_7964().getString())) {
                        this.field_7770.method_17404(2);
                        output.method_57379(class_9334.field_49631, class_2561.method_43470(this.field_7774));
                    }
                }

                // The repaired piece comes out one point short of its maximum damage
                output.method_7974(output.method_7936() - 1);

                // Applies the input's method_58657 value to the freshly built stack through
                // class_1890.method_57530.
                class_1890.method_57530(output, itemStack.method_58657());

                // The result must be written before cancelling, because cancelling at the head
                // skips the whole original method and nothing else fills the slot.
                this.field_22479.method_5447(0, output);
                ci.cancel();
            }
        }
    }
}
