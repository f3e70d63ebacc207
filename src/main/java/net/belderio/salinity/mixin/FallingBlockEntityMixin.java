/*
 * On each tick of a class_1540 whose block is PETRIFIED_TRUFFLE_BLOCK, checks on a class_3218
 * world for living entities inside a slightly shrunk bounding box. The first match is passed to
 * method_64397 with amount 3. That entity then either receives the block's item in slot
 * field_6169, or the block is handed to method_32752 at the falling block's position. Either way
 * the falling block is removed with reason field_26999. The injection never cancels, so the
 * original tick still runs afterwards.
 */
package net.belderio.salinity.mixin;

import java.util.function.Predicate;

import net.belderio.salinity.block.ModBlocks;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1540;
import net.minecraft.class_1613;
import net.minecraft.class_1639;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4836;
import net.minecraft.class_5419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1540.class)
public class FallingBlockEntityMixin {
    @Unique
    private static final Predicate<class_1297> IS_ALIVE = class_1297::method_5805;

    @Inject(at = @At("HEAD"), method = "method_5773()V")
    private void tick(CallbackInfo ci) {
        if (((Object) this) instanceof class_1540 fallingBlock) {
            if (fallingBlock.method_6962().method_26204().equals(ModBlocks.PETRIFIED_TRUFFLE_BLOCK)) {

                // Called before the class_3218 check, so it runs on every side, not only the
                // server.
                fallingBlock.method_49181();
                if (fallingBlock.method_73183() instanceof class_3218 serverWorld) {

                    // Only the first entity hit is handled
                    boolean firstHit = true;

                    // Negative arguments shrink the box by 0.2 on each horizontal side and 0.4
                    // vertically, so only entities clearly overlapping match.
                    for (class_1309 livingEntity : serverWorld.method_8390(class_1309.class, fallingBlock.method_5829().method_1009(-0.2, -0.4, -0.2), IS_ALIVE)) {

                        // Later entities in the list are still iterated but ignored; the query's
                        // order decides which one is hit.
                        if (firstHit) {
                            livingEntity.method_64397(serverWorld, fallingBlock.method_48923().method_48830(), 3);

                            // Mobs that can wear it get the block as a helmet if their head slot is empty
                            if ((livingEntity instanceof class_1613
                                    || livingEntity instanceof class_1639
                                    || livingEntity instanceof class_4836
                                    || livingEntity instanceof class_5419
                                    || livingEntity instanceof class_1642
                                    || livingEntity instanceof class_1657
                                    || livingEntity instanceof class_1531)
                                    && livingEntity.method_6118(class_1304.field_6169).method_7960()) {
                                livingEntity.method_5673(class_1304.field_6169, fallingBlock.method_6962().method_26204().method_8389().method_7854());
                            } else {
                                fallingBlock.method_32752(fallingBlock.method_6962().method_26204(), class_2338.method_49638(fallingBlock.method_73189()));
                            }

                            // Removal happens whichever branch ran, so one hit ends the falling
                            // block.
                            fallingBlock.method_5650(class_1297.class_5529.field_26999);
                            firstHit = false;
                        }
                    }
                }
            }
        }
    }
}
