/*
 * Adds dash and salar-charge state to class_1657 through a mixin that implements four interfaces,
 * so the networking receivers can read and write that state. The server dash receiver stores a
 * vector and raises shouldDash. At the head of each method_5773 call, when
 * method_73183().method_8608() is false, dashTick turns that flag into a four-step countdown and
 * sends effect and movement payloads. Salar charge grows when method_6074 is called while all four
 * salar pieces are worn, decays by one per method_5773 call, and is sent to the client, where it
 * is kept as the HUD copy. Both charge fields scale the value returned by method_6029.
 */
package net.belderio.salinity.mixin;

import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.DashEffectsS2CPayload;
import net.belderio.salinity.networking.packet.PlayerClientMovementS2CPayload;
import net.belderio.salinity.networking.packet.SalarChargeHudS2CPayload;
import net.belderio.salinity.util.DashInterface;
import net.belderio.salinity.util.DashVec3dInterface;
import net.belderio.salinity.util.SalarChargeHudInterface;
import net.belderio.salinity.util.SalarChargeInterface;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)

public class PlayerEntityMixin implements DashInterface, DashVec3dInterface, SalarChargeInterface, SalarChargeHudInterface{

    /**
     * Steps left in the current dash: set to 4 when a dash starts and lowered by one per
     * method_5773 call while positive.
     */
    @Unique
    int dashing_timer = 0;
    /**
     * One-shot request raised by the DashKeybindC2SPayload receiver and cleared as soon as
     * dashTick sees it, so one request starts exactly one countdown.
     */
    @Unique
    boolean shouldDash = false;

    @Override
    public void setShouldDash(boolean shouldDash) {
        this.shouldDash = shouldDash;
    }

    /**
     * Direction stored from the keybind payload's velocity; the client receiver scales it by the
     * timer on each dash step.
     */
    @Unique
    class_243 dashVec3d = class_243.field_1353;

    @Override
    public void setDashVec3d(class_243 vec3d) { dashVec3d = vec3d; }

    @Override
    public class_243 getDashVec3d() { return dashVec3d; }

    //SALAR ARMOR

    @Unique
    int salar_charge = 0;

    /**
     * salar_charge is set here or raised in damage, decays in salarChargeTick and is read by
     * getVelocityMultiplier on the side where method_8608 is false.
     */
    @Override
    public void setSalarCharge(int salarCharge) { this.salar_charge = salarCharge; }

    @Override
    public int getSalarCharge() { return salar_charge; }

    /**
     * Copy of salar_charge filled by the SalarChargeHudS2CPayload receiver; getVelocityMultiplier
     * reads it when method_8608 is true.
     */
    @Unique
    int salar_charge_hud = 0;

    @Override
    public void setSalarChargeHud(int salarCharge) { this.salar_charge_hud = salarCharge; }

    @Override
    public int getSalarChargeHud() { return salar_charge_hud; }

    @Inject (at = @At("HEAD"), method = "method_5773()V")
    private void dashTick(CallbackInfo info) {
        // The mixin target is class_1657, so this pattern only yields a typed reference to the
        // same object.
        if ((Object) this instanceof class_1657 player) {
            if (!player.method_73183().method_8608()) {
                if (this.shouldDash) {
                    // The flag is cleared before the timer is set, so the next call does not
                    // restart a dash that is already running.
                    this.shouldDash = false;
                    dashing_timer = 4;

                    for (class_1657 otherPlayer : player.method_73183().method_18456()) {
                        if (otherPlayer instanceof class_3222 serverPlayerEntity){
                            // Only players whose method_5707 value against the dasher's
                            // method_73189 position is below 4096 receive the effect payload.
                            if (serverPlayerEntity.method_5707(player.method_73189()) < 4096) {
                                // The effect point is raised above method_73189 by half the
                                // method_18381 value for the current method_18376.
                                ServerPlayNetworking.send(serverPlayerEntity, new DashEffectsS2CPayload(player.method_73189().method_1031(0, player.method_18381(player.method_18376()) / 2, 0)));
                            }
                        }
                    }
                }

                if (dashing_timer > 0) {
                    if ((Object) this instanceof class_3222 serverPlayerEntity){
                        // The count is sent before the decrement, so one dash sends 4, 3, 2 and 1
                        // over four calls.
                        ServerPlayNetworking.send(serverPlayerEntity, new PlayerClientMovementS2CPayload(dashing_timer));
                    }
                    // field_6017 is zeroed on every dash step, not only on the first one.
                    player.field_6017 = 0;
                    dashing_timer--;
                }
            }
        }
    }

    @Inject (at = @At("HEAD"), method = "method_5773()V")
    private void salarChargeTick(CallbackInfo info) {
        if ((Object) this instanceof class_1657 player) {

                // All four slots must hold salar pieces. While they do, the charge drops by one
                // per call until it reaches zero. Removing any piece resets it to zero at once.
                if (player.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET) && player.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE) && player.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS) && player.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS)){

                    if (salar_charge > 0) {
                        salar_charge--;
                    }
                } else {
                    salar_charge = 0;
                }

            // The charge is sent on every call, even when it has not changed, so the client copy
            // follows decay and resets.
            if ((Object) this instanceof class_3222 serverPlayerEntity) {
                if (!player.method_73183().method_8608()) {
                    ServerPlayNetworking.send(serverPlayerEntity, new SalarChargeHudS2CPayload(salar_charge));
                }
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "method_6074(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)V")
    private void damage(class_3218 world, class_1282 source, float amount, CallbackInfo info) {
        if ((Object) this instanceof class_1657 player) {

            // Each hit with a positive amount while method_33190 is true adds 40, capped at 400.
            // For example, 380 becomes 400, and a full charge takes 400 calls to decay.
            if (amount > 0.0F && player.method_33190()){
                if (player.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET) && player.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE) && player.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS) && player.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS)){
                    salar_charge = Math.min(salar_charge + 40, 400);
                }
            }
        }
    }

    @Inject (at = @At("RETURN"), method = "method_6029()F", cancellable = true)
    private void getVelocityMultiplier(CallbackInfoReturnable<Float> cir) {
        if ((Object) this instanceof class_1657 player) {

            // Each side scales by 1 + min(charge, 200) / 200: a charge of 100 gives 1.5, and 300
            // gives 2.0. Any charge above 200 only makes the maximum bonus last longer.
            if (player.method_73183().method_8608()) {
                if (player.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET) && player.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE) && player.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS) && player.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS)){
                    cir.setReturnValue( cir.getReturnValueF() * (1.0F + (Math.min(salar_charge_hud,200.0F)) / 200.0F));
                }
            } else {
                if (player.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET) && player.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE) && player.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS) && player.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS)){
                    cir.setReturnValue( cir.getReturnValueF() * (1.0F + (Math.min(salar_charge,200.0F)) / 200.0F));
                }
            }



        }
    }
}
