/*
 * A falling truffle block that can hang. A scheduled tick makes it fall when nothing holds it from
 * above and there is room below. A projectile hit on the server does the same without the support
 * check. When the falling entity lands, it drops two to four truffle items and calls the parent
 * landing logic. The client display hook is emptied, and the dust colour comes from the state's
 * map colour.
 */
package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.PetrifiedTruffleBreakS2CPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5819;

public class PetrifiedTruffleBlock extends class_2346 {
    public static final MapCodec<PetrifiedTruffleBlock> CODEC = method_54094(PetrifiedTruffleBlock::new);

    protected MapCodec<PetrifiedTruffleBlock> method_53969() {
        return CODEC;
    }
    public PetrifiedTruffleBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // A projectile can knock it loose even while it hangs: only the side (the server), the space
        // below, the world bottom and whether the hit block is still a truffle are checked.
        class_2338 pos = hit.method_17777();
        // The last test skips the spawn if the block at the hit position is no longer this
        // truffle. The method_10128 test on the block below and the world-bottom test are the same
        // ones the tick path uses.
        if (!world.method_8608() && method_10128(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607() && world.method_8320(pos).method_26204().equals(ModBlocks.PETRIFIED_TRUFFLE_BLOCK)) {
            class_1540 fallingBlockEntity = class_1540.method_40005(world, pos, state);
            this.method_10132(fallingBlockEntity);
        }
    }
    // Only falls when the block above neither supports it from below nor is a truffle stem.
    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The ceiling support is tested on the block's bottom face, with the full-face rule of
        // class_5431.field_25823. A stem above holds the truffle even though its own shape gives
        // no such face.
        if (!world.method_8320(pos.method_10084()).method_30368(world, pos.method_10084(), class_2350.field_11033, class_5431.field_25823) && world.method_8320(pos.method_10084()).method_26204() != ModBlocks.PETRIFIED_TRUFFLE_STEM && method_10128(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
            class_1540 fallingBlockEntity = class_1540.method_40005(world, pos, state);
            this.method_10132(fallingBlockEntity);
        }
    }

    // Drops truffles and tells nearby players that the block broke on landing.
    @Override
    public void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
        if (world instanceof class_3218 serverWorld) {
            // method_39332(2, 4) includes both bounds, so 2, 3 or 4 truffles are dropped. Each is
            // dropped as its own stack from the falling entity.
            int i = world.field_9229.method_39332(2, 4);

            while (i > 0) {
                fallingBlockEntity.method_5775(serverWorld, ModItems.PETRIFIED_TRUFFLE.method_7854());
                i--;
            }
            for (class_1657 playerEntity : world.method_18456()) {
                if(playerEntity instanceof class_3222 serverPlayerEntity) {
                    // method_5707 gives a squared distance, so 64*64 limits the packet to players
                    // within 64 blocks of the landing point.
                    if (serverPlayerEntity.method_5707(fallingBlockEntity.method_73189()) < 64*64) {
                        ServerPlayNetworking.send(serverPlayerEntity, new PetrifiedTruffleBreakS2CPayload(fallingBlockEntity.method_73189()));
                    }
                }
            }
        }
        // Runs on both sides after the drops, so the parent's landing behaviour is kept.
        super.method_10129(world, pos, fallingBlockEntity);
    }

    /**
     * Left empty so the parent's display effect for this hook never runs for truffles.
     */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }
    @Override
    public int method_10130(class_2680 state, class_1922 world, class_2338 pos) {
        // Returns the colour value of the state's map colour as the dust colour.
        return state.method_26205(world, pos).field_16011;
    }
}
