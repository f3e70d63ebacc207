/*
 * Replaces class_1548.method_7006 for HotRodCreeperEntity instances on the side where method_8608
 * is false. Any other case runs the original method. The replacement first clears a roughly
 * spherical set of blocks, priming TNT and sodium bombs in place. It then calls method_64397 on
 * living entities nearby and passes each one that is not a class_1657 to knockBack. Server players
 * within 64 blocks are sent a SodiumExplosionS2CPayload. Finally it calls method_7001 and then
 * method_31472, and cancels the original method.
 */
package net.belderio.salinity.mixin;

import java.util.function.Predicate;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.entity.custom.HotRodCreeperEntity;
import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.belderio.salinity.networking.packet.SodiumExplosionS2CPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin {
    /**
     * Limits the entity query to entities whose method_5805 is true.
     */
    private static final Predicate<class_1297> IS_ALIVE = class_1297::method_5805;

    @Shadow protected abstract void method_7001();

    @Inject(at = @At("HEAD"), method = "method_7006()V", cancellable = true)
    private void explode(CallbackInfo ci) {
        if (((Object) this) instanceof HotRodCreeperEntity creeper) {
            if (!creeper.method_73183().method_8608()) {
                class_1937 world = creeper.method_73183();
                // The center sits half a block above the creeper's position and is used for the
                // block sphere, the entity box and the player distance check.
                class_243 pos = new class_243(creeper.method_23317(), creeper.method_23318() + 0.5, creeper.method_23321());

                int radius = 6;

                // Offsets run from -6 to 5 on each axis, giving 12 per axis and 1728 points; the
                // +6 layer is never visited.
                for (int x = -radius; x < radius; x++) {
                    for (int y = -radius; y < radius; y++) {
                        for (int z = -radius; z < radius; z++) {
                            class_243 point = new class_243((pos.method_10216() + x), (pos.method_10214() + y), (pos.method_10215() + z));
                            class_2338 blockPos = class_2338.method_49638(point);
                            if (!world.method_8320(blockPos).method_26215()) {

                                // Blocks whose method_9520 value is above 1000 are left in place.
                                if (world.method_8320(blockPos).method_26204().method_9520() <= 1000f) {
                                    // Because point equals pos plus the offset, this is just the
                                    // offset's length. (3,4,0) gives 5 and is inside the sphere;
                                    // (5,5,0) gives about 7.07 and is skipped.
                                    float distance = (float)Math.sqrt(Math.pow(pos.method_10216() - point.method_10216(), 2) + Math.pow(pos.method_10214() - point.method_10214(), 2) + Math.pow(pos.method_10215() - point.method_10215(), 2));

                                    if (distance <= radius) {
                                        // Explosives in range are primed with a shortened fuse instead of being destroyed
                                        if (world.method_8320(blockPos).method_26204() == class_2246.field_10375) {
                                            class_1541 tntEntity = new class_1541(world, blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, null);
                                            int fuse = tntEntity.method_6969();
                                            // The new fuse is random in [fuse/8, fuse/8 + fuse/4). If fuse is
                                            // 80, it lands between 10 and 29.
                                            tntEntity.method_6967(world.field_9229.method_43048(fuse / 4) + fuse / 8);
                                            // The entity is spawned before the block is replaced,
                                            // and both happen at the same position.
                                            world.method_8649(tntEntity);
                                            world.method_8501(blockPos, class_2246.field_10124.method_9564());
                                        } else if (world.method_8320(blockPos).method_26204() == ModBlocks.SODIUM_BOMB) {
                                            SodiumBombEntity bomb = new SodiumBombEntity(world, blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, null);
                                            int fuse = bomb.getFuse();
                                            bomb.setFuse(world.field_9229.method_43048(fuse / 4) + fuse / 8);
                                            world.method_8649(bomb);
                                            world.method_8501(blockPos, class_2246.field_10124.method_9564());
                                        } else {
                                            // method_43058 is uniform in [0,1), so blocks drop
                                            // loot in about 20% of cases. Blocks for which
                                            // method_31709 is true always drop.
                                            if (creeper.method_59922().method_43058() >= 0.8 || world.method_8320(blockPos).method_31709()) {
                                                class_8567.class_8568 builder = new class_8567.class_8568((class_3218) creeper.method_73183()).method_51874(class_181.field_24424, class_243.method_24953(blockPos)).method_51874(class_181.field_1229, class_1799.field_8037);
                                                // Each drop is spawned at the block's integer corner
                                                // coordinates, not its center.
                                                world.method_8320(blockPos).method_26189(builder).forEach((item) -> {
                                                    class_1542 itemEntity = new class_1542(world, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), item);
                                                    world.method_8649(itemEntity);
                                                });
                                            }

                                            // This call must come before the replacement, since it
                                            // is passed the old state, which is gone after the
                                            // next line.
                                            world.method_31595(blockPos, world.method_8320(blockPos));
                                            world.method_8501(blockPos, class_2246.field_10124.method_9564());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // method_1014 grows the box by 20 on every side, so entities up to 20 blocks away
                // on each axis are scanned, well beyond where the amount reaches zero.
                class_238 box = class_238.method_29968(pos).method_1014(20.0);
                for (class_1297 entity : creeper.method_73183().method_8390(class_1309.class, box, IS_ALIVE)) {
                    // The distance is capped at 8, so the amount 16 - 2d is 16 at distance 0, 8 at
                    // 4, and 0 at 8 or more.
                    double d = creeper.method_73189().method_1022(entity.method_73189());
                    d = d >= 8D ? 8D : d;

                    // The creeper is skipped for method_64397 but still reaches knockBack. Its
                    // offsets are all zero there, so the vector passed is zero.
                    if (entity != creeper) {
                        entity.method_64397((class_3218) world, creeper.method_48923().method_48819(creeper, creeper), (float) (16D - (d * 2D)));
                    }


                    if (!(entity instanceof class_1657)) {
                        knockBack(entity, creeper);
                    }
                }

                for (class_1657 player : world.method_18456()) {
                    if (player instanceof class_3222 serverPlayerEntity) {
                        // method_5707 yields a squared distance, so comparing against 4096 means
                        // within 64 blocks.
                        if (serverPlayerEntity.method_5707(pos) < 64 * 64) {
                            ServerPlayNetworking.send(serverPlayerEntity, new SodiumExplosionS2CPayload(pos));
                        }
                    }
                }

                this.method_7001();

                creeper.method_31472();

                ci.cancel();
            }
        }
    }

    /**
     * Passes target.method_5762 a vector of the offset divided by its squared length, times 2, so
     * the push shrinks with distance. An offset of (2,0,0) gives 1.0 on x, and (4,0,0) gives 0.5.
     */
    private void knockBack(class_1297 target, class_1297 attacker) {
        double dX = target.method_23317() - attacker.method_23317();
        double dZ = target.method_23321() - attacker.method_23321();
        // Non-zero offsets smaller than 0.35 in size are raised to 0.35 with their sign kept, so
        // 0.1 becomes 0.35. Exact zeros stay zero.
        double dY = target.method_23318() - attacker.method_23318();
        // Enforce a minimum offset on each axis so nearby targets still get pushed hard
        if (dX < 0.35 && dX > 0) dX = 0.35;
        else if (dX > -0.35 && dX < 0) dX = -0.35;
        if (dZ < 0.35 && dZ > 0) dZ = 0.35;
        else if (dZ > -0.35 && dZ < 0) dZ = -0.35;
        if (dY < 0.35 && dY > 0) dY = 0.35;
        else if (dY > -0.35 && dY < 0) dY = -0.35;

        // The 0.001 floor prevents a division by zero when target and attacker coincide, as with
        // the creeper itself.
        double distanceSquared = Math.max(dX * dX + dZ * dZ + dY * dY, 0.001);
        target.method_5762(dX / distanceSquared * 2, dY / distanceSquared * 2, dZ / distanceSquared * 2);
    }
}
