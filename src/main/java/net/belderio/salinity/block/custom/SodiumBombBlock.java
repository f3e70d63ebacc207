/*
 * A bomb block that is replaced by a SodiumBombEntity when primed. Priming comes from power or an
 * adjacent water block, on fresh placement or on a neighbour update. It also comes from a
 * non-creative player breaking an UNSTABLE block on the server. An explosion that destroys the
 * block spawns a bomb with a shorter, random fuse. Every spawn needs a server world and the game
 * rule class_1928.field_58052. Otherwise the block stays.
 */
package net.belderio.salinity.block.custom;

import com.mojang.serialization.MapCodec;

import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class SodiumBombBlock extends class_2248 {
    public static final MapCodec<SodiumBombBlock> CODEC = method_54094(SodiumBombBlock::new);
    /**
     * UNSTABLE defaults to false and is read only when a player breaks the block.
     */
    public static final class_2746 UNSTABLE = class_2741.field_12539;

    @Override
    public MapCodec<SodiumBombBlock> method_53969() {
        return CODEC;
    }
    public SodiumBombBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(this.method_9564().method_11657(UNSTABLE, false));
    }


    // Primes when powered by redstone or when water is adjacent.
    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Skipped when the old state was already this block, so a change that only flips UNSTABLE
        // does not re-prime it.
        if (!oldState.method_27852(state.method_26204())) {
            // The block is removed only when primeBomb returns true. On the client or with the
            // game rule off, it stays in place.
            if (world.method_49803(pos) && primeBomb(world, pos)) {
                world.method_8650(pos, false);
            } else if (touchingWater(world, pos) && primeBomb(world, pos)) {
                world.method_8650(pos, false);
            }
        }

    }
    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // The same two tests run on every neighbour change, so water placed beside the bomb later
        // still primes it.
        if (world.method_49803(pos) && primeBomb(world, pos)) {
            world.method_8650(pos, false);
        } else if (touchingWater(world, pos) && primeBomb(world, pos)) {
            world.method_8650(pos, false);
        }

    }
    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player){
        // Creative players, stable blocks and the client never prime here. The block then simply
        // breaks.
        if (!world.method_8608() && !player.method_31549().field_7477 && state.method_11654(UNSTABLE)) {
            primeBomb(world, pos);
        }

        // The parent break handling runs in every case, primed or not.
        return super.method_9576(world, pos, state, player);
    }
    @Override
    public void method_9586(class_3218 world, class_2338 pos, class_1927 explosion) {
        if (world.method_64395().method_76185(class_1928.field_58052)) {
            SodiumBombEntity bomb = new SodiumBombEntity(
                    world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, explosion.method_8347()
            );
            int fuse = bomb.getFuse();
            // The fuse becomes fuse/8 plus a random value in [0, fuse/4). For example, fuse 80
            // gives 10 to 29. getFuse() must be at least 4 so the bound passed to method_43048 is
            // positive.
            bomb.setFuse(world.field_9229.method_43048(fuse / 4) + fuse / 8);
            world.method_8649(bomb);
        }
    }

    /**
     * The public overload has no igniter and returns whether a bomb entity was spawned.
     */
    public static boolean primeBomb(class_1937 world, class_2338 pos) {
        return primeBomb(world, pos, null);
    }
    private static boolean primeBomb(class_1937 world, class_2338 pos, @Nullable class_1309 igniter) {
        // Priming needs both a server world and the game rule. Otherwise it returns false and
        // spawns nothing.
        if (world instanceof class_3218 serverWorld && serverWorld.method_64395().method_76185(class_1928.field_58052)) {
            SodiumBombEntity bomb = new SodiumBombEntity(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, igniter);
            world.method_8649(bomb);
            // The sound plays at the new entity's position with no excluded player. The game event
            // uses the igniter, which may be null.
            world.method_43128(null, bomb.method_23317(), bomb.method_23318(), bomb.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
            world.method_33596(igniter, class_5712.field_28727, pos);
            return true;
        } else {
            return false;
        }
    }
    @Override
    public boolean method_9533(class_1927 explosion) {
        // Returning false means an explosion never drops this block as an item; method_9586 spawns
        // a bomb instead.
        return false;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(UNSTABLE);
    }

    protected boolean touchingWater(class_1937 world, class_2338 pos) {
        // Checks all six neighbours for the water block itself. Waterlogged blocks or other states
        // holding water do not count.
        if (world.method_8320(pos.method_10084()).method_26204().equals(class_2246.field_10382)) {return true;}
        if (world.method_8320(pos.method_10074()).method_26204().equals(class_2246.field_10382)) {return true;}
        if (world.method_8320(pos.method_10095()).method_26204().equals(class_2246.field_10382)) {return true;}
        if (world.method_8320(pos.method_10072()).method_26204().equals(class_2246.field_10382)) {return true;}
        if (world.method_8320(pos.method_10078()).method_26204().equals(class_2246.field_10382)) {return true;}
        if (world.method_8320(pos.method_10067()).method_26204().equals(class_2246.field_10382)) {return true;}

        return false;
    }
}
