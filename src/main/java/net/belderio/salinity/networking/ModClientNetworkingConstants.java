/*
 * Registers client receivers for the five server-to-client payloads: explosion knockback,
 * particles and sound; a truffle block break; dash movement; the salar HUD charge; and dash
 * effects. Each handler passes its work to context.client().execute, so it runs on the client's
 * own thread and not on the network thread. The movement and HUD handlers write into the local
 * player's mixin fields through DashVec3dInterface and SalarChargeHudInterface.
 */
package net.belderio.salinity.networking;

import java.util.Objects;
import java.util.function.Predicate;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.DashEffectsS2CPayload;
import net.belderio.salinity.networking.packet.PetrifiedTruffleBreakS2CPayload;
import net.belderio.salinity.networking.packet.PlayerClientMovementS2CPayload;
import net.belderio.salinity.networking.packet.SalarChargeHudS2CPayload;
import net.belderio.salinity.networking.packet.SodiumExplosionS2CPayload;
import net.belderio.salinity.particle.ModParticleTypes;
import net.belderio.salinity.sound.ModSounds;
import net.belderio.salinity.util.DashVec3dInterface;
import net.belderio.salinity.util.SalarChargeHudInterface;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;

public class ModClientNetworkingConstants {

/**
 * Used as the method_8390 filter, so only entities whose method_5805 is true are collected.
 */
private static final Predicate<class_1297> IS_ALIVE = class_1297::method_5805;

    public static void registerClient() {

        ClientPlayNetworking.registerGlobalReceiver(SodiumExplosionS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The search box is grown by 10 on every side of the explosion point, but only the
                // entity equal to context.player() is pushed.
                final class_238 box = class_238.method_29968(payload.vec3d()).method_1014(10.0);
                for (final var livingEntity : Objects.requireNonNull(context.client().field_1687).method_8390(class_1309.class, box, IS_ALIVE)) {
                    if (livingEntity == context.player()) {
                        knockBack(livingEntity, payload.vec3d());
                    }
                }

                Objects.requireNonNull(context.client().field_1687).method_8466(ModParticleTypes.EXPLOSION_WAVE, true, true, payload.vec3d().method_10216(), payload.vec3d().method_10214(), payload.vec3d().method_10215(), 0.0, 0.0, 0.0);

                Objects.requireNonNull(context.client().field_1687).method_8466(ModParticleTypes.SODIUM_EXPLOSION_EMITTER, true, true, payload.vec3d().method_10216(), payload.vec3d().method_10214(), payload.vec3d().method_10215(), 0.0, 0.0, 0.0);

                // One is added to the distance, and the sound plays only up to 90. Volume is 1.5 -
                // distance / 60: 30 gives 1.0, and 90 gives 0.0.
                double distance = payload.vec3d().method_1022(context.player().method_73189()) + 1;
                if (distance <= 90D) {
                    final var pos = payload.vec3d();
                    Objects.requireNonNull(context.client().field_1687).method_8486(pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_14803, class_3419.field_15254, (float) (1.5D - ((distance / 60D))), 1f, false);
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(PetrifiedTruffleBreakS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The vector is turned into a block position with method_49638 and passed to
                // method_31595 with the block's default state.
                Objects.requireNonNull(context.client().field_1687).method_31595(class_2338.method_49638(payload.vec3d()), ModBlocks.PETRIFIED_TRUFFLE_BLOCK.method_9564());

                final var pos = payload.vec3d();

                Objects.requireNonNull(context.client().field_1687).method_8486(pos.field_1352,
                        pos.field_1351,
                        pos.field_1350,
                        class_3417.field_15215,
                        class_3419.field_15245,
                        1f, 1f, true);
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(
                PlayerClientMovementS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
            if (context.player() != null) {

                // Casts a ray 0.3 downward from the player's position; its hit type decides
                // whether the upward boost applies.
                final var raycast = context.player().method_73183().method_17742(
                        new class_3959(
                           context.player().method_73189(),
                            context.player().method_73189().method_1031(0, -0.3, 0),
                                class_3959.class_3960.field_17558,
                                class_3959.class_242.field_1348,
                                context.player()
                        )
                );

                if (context.client().field_1724 instanceof DashVec3dInterface dashVec3dInterface) {
                    if (context.client().field_1690.field_1903.method_1434()) {
                        // The boost applies only while the field_1903 key is held, the ray hits a
                        // field_1332 type, and the stored y is exactly 0. Adding 0.55 makes y
                        // nonzero, so later steps of the same dash skip it, and the watch item
                        // also gets a cooldown of 5.
                        if (raycast.method_17783() == class_239.class_240.field_1332) {
                            if (dashVec3dInterface.getDashVec3d().field_1351 == 0) {
                                dashVec3dInterface.setDashVec3d(dashVec3dInterface.getDashVec3d().method_1031(0, 0.55, 0));

                                Objects.requireNonNull(context.client().field_1687).method_8486(context.player().method_23317(), context.player().method_23318(), context.player().method_23321(), class_3417.field_15224, class_3419.field_15248, 0.4f, 1f, false);

                                context.player().method_7357().method_62835(ModItems.NITRO_POCKET_WATCH.method_7854(), 5);
                            }
                        }
                    }

                     // The vector is scaled by 0.6 times the timer on x and z and 0.3 times the
                     // timer on y. A timer of 4 gives 2.4, 1.2 and 2.4, and a timer of 1 gives
                     // 0.6, 0.3 and 0.6.
                     Objects.requireNonNull(context.client().field_1724).method_18799(dashVec3dInterface.getDashVec3d().method_18805(0.6 * payload.dashingTimer(), 0.3 * payload.dashingTimer(), 0.6 * payload.dashingTimer()));
                }
            }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(SalarChargeHudS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                if (context.client().field_1724 != null) {

                    if (context.client().field_1724 instanceof SalarChargeHudInterface salarChargeHudInterface) {
                        // Stores the server's charge, which the mixin's getVelocityMultiplier
                        // reads when method_8608 is true.
                        salarChargeHudInterface.setSalarChargeHud(payload.salarCharge());
                    }
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(DashEffectsS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Each of 20 iterations draws three method_43058 values and uses them for both the
                // offset and the motion of one particle.
                int i = 20;

                while (i > 0) {
                    i--;

                    double randomX = context.player().method_59922().method_43058();
                    double randomY = context.player().method_59922().method_43058();
                    double randomZ = context.player().method_59922().method_43058();

                    Objects.requireNonNull(context.client().field_1687).method_8406(class_2398.field_11203, payload.vec3d().field_1352 + (randomX / 2 - 0.25), payload.vec3d().field_1351 + (randomY - 0.5), payload.vec3d().field_1350 + (randomZ / 2 - 0.25), randomX / 3 - 0.16, randomY / 3 - 0.16, randomZ / 3 - 0.16);
                }

                Objects.requireNonNull(context.client().field_1687).method_8486(payload.vec3d().field_1352, payload.vec3d().field_1351, payload.vec3d().field_1350, ModSounds.DASH, class_3419.field_15248, 1.2f, 1f, true);
            });
        });

        Salinity.LOGGER.info("Registering Client Networking for salinity");
    }

    /**
     * Pushes the target away from the point. Each nonzero axis difference smaller than 0.35 in
     * size is raised to ±0.35, while zero stays zero. Each difference is then divided by the
     * squared length, so the push falls off with distance: dX of 2 alone gives 2 / 4 * 2.5 = 1.25,
     * and dX of 4 gives 0.625.
     */
    private static void knockBack(class_1297 target, final class_243 attacker) {
        double dX;
        double dZ;
        double dY;
        dX = target.method_23317() - attacker.method_10216();
        dZ = target.method_23321() - attacker.method_10215();
        dY = target.method_23318() - attacker.method_10214();

        if (dX < 0.35 && dX > 0) {
            dX = 0.35;
        }
        if (dX > -0.35 && dX < 0) {
            dX = -0.35;
        }

        if (dZ < 0.35 && dZ > 0) {
            dZ = 0.35;
        }
        if (dZ > -0.35 && dZ < 0) {
            dZ = -0.35;
        }

        if (dY < 0.35 && dY > 0) {
            dY = 0.35;
        }
        if (dY > -0.35 && dY < 0) {
            dY = -0.35;
        }
        // The 0.001 floor keeps the division defined when every difference is zero; in that case
        // the numerators are also zero, so no push results.
        final double distanceSquared = Math.max(dX * dX + dZ * dZ + dY * dY, 0.001D);
        target.method_5762(dX / distanceSquared * 2.5, dY / distanceSquared * 2.5, dZ / distanceSquared * 2.5);
    }

}
