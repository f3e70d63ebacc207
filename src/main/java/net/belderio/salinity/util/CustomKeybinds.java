/*
 * Turns presses of a client key binding into a directional dash for the local player. A tick
 * listener drains queued presses and checks the watch's cooldown and whether the watch sits in a
 * checked slot. It then builds a horizontal direction from the movement keys and may add an upward
 * boost when a block is just below. Finally it stores the vector on the player and sends it to the
 * server in a DashKeybindC2SPayload. The binding registers when the class loads, and
 * registerKeybinds must be called once on the client.
 */
package net.belderio.salinity.util;

import java.util.Objects;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.DashKeybindC2SPayload;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import net.minecraft.class_3959;
import org.lwjgl.glfw.GLFW;

public class CustomKeybinds {
    /**
     * Default key is R; players can rebind it, and it is listed under this translation key.
     */
    public static class_304 dashKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.salinity.dash",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            class_304.class_11900.field_62555
    ));

    public static void registerKeybinds() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // method_1436 yields true once per queued press, so two presses in one tick run the
            // body twice. The second run is normally stopped by the cooldown set below.
            while (dashKeyBinding.method_1436()) {
                if (client.field_1724 != null && !client.field_1724.method_7357().method_7904(ModItems.NITRO_POCKET_WATCH.method_7854())) {
                    class_1657 user = client.field_1724;

                    // Only slots 0–8 and slot 40 are checked, so a watch elsewhere in the
                    // inventory does not enable dashing.
                    boolean hasWatch = user.method_31548().method_5438(0).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(1).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(2).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(3).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(4).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(5).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(6).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(7).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(8).method_7909().equals(ModItems.NITRO_POCKET_WATCH) ||
                            user.method_31548().method_5438(40).method_7909().equals(ModItems.NITRO_POCKET_WATCH);

                    if (hasWatch) {
                        boolean forwardKey = client.field_1690.field_1894.method_1434();
                        boolean backKey = client.field_1690.field_1881.method_1434();
                        boolean rightKey = client.field_1690.field_1849.method_1434();
                        boolean leftKey = client.field_1690.field_1913.method_1434();
                        // Holding both side keys cancels them, so that case is handled like
                        // holding no side key.
                        boolean noSide = (rightKey && leftKey) || (!rightKey && !leftKey);
                        // Pitch 0 keeps the direction horizontal, and the angle comes from the
                        // player's field_6241. The branches below then rotate this vector about
                        // the vertical axis.
                        class_243 velocity = user.method_5631(0.0f, client.field_1724.field_6241);

                        // Straight dashes
                        if (noSide) {
                            // Forward alone, no key, or forward and back together all keep the
                            // forward direction; only back alone turns it by π.
                            if (!forwardKey && backKey) {
                                velocity = velocity.method_1024((float) Math.PI);
                            }
                            // Diagonal and side dashes
                        } else {
                            // Traced totals: right −π/2, left +π/2, forward-right −π/4,
                            // forward-left +π/4, back-right π+π/4 = 5π/4, back-left π−π/4 = 3π/4.
                            // A side key held together with both forward and back matches no
                            // branch, so the dash goes forward.
                            if (rightKey && !forwardKey && !backKey) {
                                velocity = velocity.method_1024(-(float) Math.PI / 2.0f);
                            }
                            if (leftKey && !forwardKey && !backKey) {
                                velocity = velocity.method_1024((float) Math.PI / 2.0f);
                            }
                            if (rightKey && forwardKey && !backKey) {
                                velocity = velocity.method_1024(-(float) Math.PI / 4.0f);
                            }
                            if (leftKey && forwardKey && !backKey) {
                                velocity = velocity.method_1024((float) Math.PI / 4.0f);
                            }
                            if (rightKey && !forwardKey && backKey) {
                                velocity = velocity.method_1024((float) Math.PI);
                                velocity = velocity.method_1024((float) Math.PI / 4.0f);
                            }
                            if (leftKey && !forwardKey && backKey) {
                                velocity = velocity.method_1024((float) Math.PI);
                                velocity = velocity.method_1024(-(float) Math.PI / 4.0f);
                            }
                        }

                        // Checks for a block just below the player
                        class_239 raycast = user.method_73183().method_17742(new class_3959(user.method_73189(), user.method_73189().method_1031(0.0, -0.3, 0.0), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));
                        // The 40 value is set on every dash before the boost check. A boosted dash
                        // calls this again with 5, and that later call is the one left in place.
                        user.method_7357().method_62835(ModItems.NITRO_POCKET_WATCH.method_7854(), 40);
                        // The boost needs the field_1903 key held and a block hit within 0.3 below
                        // the player's position. It adds 0.55 to the vertical component and plays
                        // a sound at the player at volume 0.4.
                        if (client.field_1690.field_1903.method_1434() && raycast.method_17783() == class_239.class_240.field_1332) {
                            velocity = velocity.method_1031(0.0, 0.55, 0.0);
                            Objects.requireNonNull(client.field_1687).method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15224, class_3419.field_15248, 0.4f, 1.0f, false);
                            user.method_7357().method_62835(ModItems.NITRO_POCKET_WATCH.method_7854(), 5);
                        }

                        // The vector is stored locally only when the player object implements
                        // DashVec3dInterface; the payload is sent either way.
                        if (user instanceof DashVec3dInterface dashVec3dInterface) {
                            dashVec3dInterface.setDashVec3d(velocity);
                        }
                        ClientPlayNetworking.send(new DashKeybindC2SPayload(velocity));
                    }
                }
            }
        });
        Salinity.LOGGER.info("Registering Keybinds for salinity");
    }
}
