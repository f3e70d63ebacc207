/*
 * Draws two HUD layers driven by the charge from SalarChargeHudInterface. One is a full-screen
 * texture whose opacity grows with charge and with a value read at the player's block position.
 * The other is a 182-pixel bar centred near the bottom. Each element fetches the client every
 * frame and draws nothing without a player, without the interface, or with a charge of zero or
 * less. register must be called once on the client to add both.
 */
package net.belderio.salinity.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_10799;
import net.minecraft.class_11223;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9848;

@Environment(EnvType.CLIENT)
public class ModHudRenderer {
    private static final class_2960 SALAR_LAYER = class_2960.method_60655("salinity", "textures/gui/salar_layer.png");

    private static final class_2960 FULL_PROGRESS = class_2960.method_60655("salinity", "hud/full_salar_bar_progress");
    private static final class_2960 PROGRESS = class_2960.method_60655("salinity", "hud/salar_bar_progress");
    
    private static void renderOverlay(class_332 context, float opacity) {
        // Stretches the whole texture over the current scaled screen size, with opacity passed
        // through class_9848.method_61317 as the colour.
        context.method_25291(class_10799.field_56883, SALAR_LAYER, 0, 0, 0.0F, 0.0F, context.method_51421(), context.method_51443(), context.method_51421(), context.method_51443(), class_9848.method_61317(opacity));
    }

    private static void renderBar(class_332 context, class_310 client, int salarCharge) {
        // Centres the 182-wide bar horizontally; y sits 29 pixels above the bottom edge.
        int x = (client.method_22683().method_4486() - 182) / 2;
        int y = client.method_22683().method_4502() - 24 - 5;
        // A charge of 200 fills the first stage, so 100 gives 0.5 × 183 = 91 pixels. The second
        // stage counts charge above 200: 300 gives 91, and 400 or more gives 183.
        int progress = (int) (Math.min(salarCharge / 200.0F, 1.0F) * 183.0F);
        int fullProgress = (int) (Math.min((salarCharge - 200) / 200.0F, 1.0F) * 183.0F);

        if (salarCharge <= 200) {
            context.method_70846(class_10799.field_56883, PROGRESS, 182, 5, 0, 0, x, y, progress, 5);
        } else {
            // Above 200, progress is always 183, so this test passes. The full PROGRESS sprite is
            // drawn first and FULL_PROGRESS is drawn over it.
            if (progress > 0) {
                context.method_52706(class_10799.field_56883, PROGRESS, x, y, 182, 5);
                context.method_70846(class_10799.field_56883, FULL_PROGRESS, 182, 5, 0, 0, x, y, fullProgress, 5);
            }
        }

        assert client.field_1761 != null;
        // Draws field_7520 through class_11223.method_70866 with the client's text renderer, after
        // the bar so it sits on top. It is drawn only when method_2913 is true and the value is
        // positive.
        if (client.field_1761.method_2913()) {
            assert client.field_1724 != null;
            if (client.field_1724.field_7520 > 0) {
                class_11223.method_70866(context, client.field_1772, client.field_1724.field_7520);
            }
        }
    }

    public static void register() {
        HudElement overlay = ((context, tickCounter) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 != null) {
                if (client.field_1724 instanceof SalarChargeHudInterface salarChargeHudInterface) {
                    int salarCharge = salarChargeHudInterface.getSalarChargeHud();
                    if (salarCharge > 0) {
                        // Example: a charge of 100 and a method_22339 value of 10 give 0.5 × (0.5
                        // + 10/50) = 0.35 opacity.
                        renderOverlay(context, (float) (Math.min(salarCharge / 200.0f, 1.0f) * (0.5 + client.field_1724.method_73183().method_22339(client.field_1724.method_24515())/50.0)));
                    }
                }
            }
        });

        HudElement salarBar = ((context, tickCounter) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 != null) {
                if (client.field_1724 instanceof SalarChargeHudInterface salarChargeHudInterface) {
                    int salarCharge = salarChargeHudInterface.getSalarChargeHud();
                    if (salarCharge > 0) {
                        renderBar(context, client, salarCharge);
                    }
                }
            }
        });

        // addFirst puts the overlay before other HUD elements, so it draws beneath them. addLast
        // puts the bar after them, so it draws over them.
        HudElementRegistry.addFirst(class_2960.method_60655("salinity", "salar_charge_hud"), overlay);
        HudElementRegistry.addLast(class_2960.method_60655("salinity", "salar_bar"), salarBar);
    }
}
