/*
 * A fused entity. The second constructor gives it a small random horizontal push, 0.2 upward speed
 * and a fuse of 80. Each tick it moves, slows down, bounces when method_24828 is true and lowers
 * the fuse, which is kept in the field_6011 tracker. When the fuse reaches zero on the side where
 * method_8608 is false, explode removes a sphere of blocks, spawns drops, turns TNT and sodium
 * bomb blocks into short-fuse entities, damages and pushes living entities nearby, and sends
 * SodiumExplosionS2CPayload to nearby server players. Fuse, block state, power and owner are
 * written to saved data.
 */
package net.belderio.salinity.entity.custom;

import java.util.Optional;
import java.util.function.Predicate;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.SodiumExplosionS2CPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10583;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_5362;
import net.minecraft.class_5454;
import net.minecraft.class_8046;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class SodiumBombEntity extends class_1297 implements class_8046 {
    /**
     * FUSE and BLOCK_STATE are tracker keys registered for this class. Their starting values are
     * set in method_5693, and getFuse, setFuse, getBlockState and setBlockState read or write them
     * through field_6011.
     */
    private static final class_2940<Integer> FUSE = class_2945.method_12791(SodiumBombEntity.class, class_2943.field_13327);
    private static final class_2940<class_2680> BLOCK_STATE = class_2945.method_12791(SodiumBombEntity.class, class_2943.field_13312);
    private static final class_2680 DEFAULT_BLOCK_STATE = class_2246.field_10375.method_9564();
    /**
     * Used as the filter for method_8390, so only entities whose method_5805 returns true are
     * collected.
     */
    private static final Predicate<class_1297> IS_ALIVE = class_1297::method_5805;
    // Leaves nether portals intact
    private static final class_5362 TELEPORTED_EXPLOSION_BEHAVIOR = new class_5362(){

        @Override
        public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
            // Returns false for class_2246.field_10316 before deferring to the parent. explode
            // calls this method directly and passes null as the explosion.
            if (state.method_27852(class_2246.field_10316)) {
                return false;
            }
            return super.method_29554(explosion, world, pos, state, power);
        }

        @Override
        public Optional<Float> method_29555(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState) {
            // For the same block this yields an empty Optional instead of the parent's value.
            if (blockState.method_27852(class_2246.field_10316)) {
                return Optional.empty();
            }
            return super.method_29555(explosion, world, pos, blockState, fluidState);
        }
    };
    @Nullable
    private class_10583<class_1309> causingEntity;
    /**
     * Set only on the entity returned by method_5731. While it is true, explode asks
     * TELEPORTED_EXPLOSION_BEHAVIOR about each block.
     */
    private boolean teleported = false;
    /**
     * Saved only when it differs from 4. In explode it is passed only as the power argument; the
     * radius and damage do not depend on it.
     */
    private float explosionPower = 4;

    public SodiumBombEntity(class_1299<? extends SodiumBombEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public SodiumBombEntity(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
        this(ModEntities.SODIUM_BOMB, world);
        this.method_5814(x, y, z);
        // d is a random angle scaled by 2π. The horizontal velocity has length 0.02 along (-sin d,
        // -cos d); for example, d = π/2 gives x = -0.02 and z ≈ 0.
        double d = world.field_9229.method_43058() * ((float) Math.PI * 2);
        this.method_18800(-Math.sin(d) * 0.02, 0.2f, -Math.cos(d) * 0.02);
        this.setFuse(80);
        // Copies the start coordinates into field_6014, field_6036 and field_5969 as well, so they
        // match the position set by method_5814.
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.causingEntity = class_10583.method_73299(igniter);
    }

    @Override
    public void method_5773() {
        this.method_60698();
        this.method_56990();
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_61409();
        // Velocity is multiplied by 0.98 every tick. On the ground it is then scaled by (0.7,
        // -0.5, 0.7), so (0.1, -0.4, 0.1) becomes (0.098, -0.392, 0.098) and then about (0.069,
        // 0.196, 0.069).
        this.method_18799(this.method_18798().method_1021(0.98));
        if (this.method_24828()) {
            this.method_18799(this.method_18798().method_18805(0.7, -0.5, 0.7));
        }

        // The fuse is lowered before it is checked, so a fuse of 80 fires on the 80th tick. On the
        // side where method_8608 is true a fuse at or below zero does nothing.
        int fuse = this.getFuse() - 1;
        this.setFuse(fuse);
        if (fuse <= 0) {
            if (!this.method_73183().method_8608()) {
                this.explode();
                this.method_31472();
            }
        } else {
            // While counting down, one class_2398.field_11251 particle is emitted 0.5 above the
            // entity, on the side where method_8608 is true only.
            this.method_5876();
            if (this.method_73183().method_8608()) {
                this.method_73183().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }

    private void explode() {
        class_1937 world = this.method_73183();
        // This centre, 0.5 above the entity, is used for the block sphere, the entity box and the
        // packet.
        class_243 pos = new class_243(this.method_23317(), this.method_23318() + 0.5, this.method_23321());

        // Break every block within the radius, chain-igniting TNT and sodium bombs
        int radius = 9;
        // Each offset runs from -9 to 8, which gives 18³ = 5832 candidates; +9 is never visited.
        // Because the offsets are whole numbers, distance is √(x²+y²+z²): (8,4,1) gives √81 = 9
        // and is kept, while (8,4,2) gives √84 and is skipped.
        for(int x = -radius; x < radius; x++) {
            for(int y = -radius; y < radius; y++) {
                for(int z = -radius; z < radius; z++) {
                    class_243 point = new class_243(pos.method_10216() + x, pos.method_10214() + y, pos.method_10215() + z);
                    class_2338 blockPos = class_2338.method_49638(point);

                    // Air and blocks with blast resistance above 1000 are skipped, which leaves
                    // bedrock-like blocks standing; a teleported bomb also spares nether portals.
                    if(!world.method_8320(blockPos).method_26215() && world.method_8320(blockPos).method_26204().method_9520() <= 1000
                            && (!this.teleported || TELEPORTED_EXPLOSION_BEHAVIOR.method_29554(null, world, blockPos, world.method_8320(blockPos), this.explosionPower))) {
                        float distance = (float) Math.sqrt(Math.pow(pos.method_10216() - point.method_10216(), 2) +
                                Math.pow(pos.method_10214() - point.method_10214(), 2) + Math.pow(pos.method_10215() - point.method_10215(), 2));
                        if(distance <= radius) {
                            if(world.method_8320(blockPos).method_26204() == class_2246.field_10375) {
                                class_1541 tntEntity = new class_1541(world, blockPos.method_10263() + 0.5, blockPos.method_10264(), blockPos.method_10260() + 0.5, null);
                                int fuse = tntEntity.method_6969();
                                // The new fuse is fuse/8 plus method_43048(fuse/4), taken from the
                                // TNT entity's own method_6969. Replacing the block with the
                                // default state of class_2246.field_10124 keeps later passes from
                                // handling it again.
                                tntEntity.method_6967(world.field_9229.method_43048(fuse / 4) + fuse / 8);
                                world.method_8649(tntEntity);
                                world.method_8501(blockPos, class_2246.field_10124.method_9564());
                            } else if(world.method_8320(blockPos).method_26204() == ModBlocks.SODIUM_BOMB) {
                                // The chained bomb gets a null igniter, so its getOwner is null.
                                // Its fuse of 80 becomes 10 plus method_43048(20).
                                SodiumBombEntity bomb = new SodiumBombEntity(world, blockPos.method_10263() + 0.5, blockPos.method_10264(), blockPos.method_10260() + 0.5, null);
                                int fuse = bomb.getFuse();
                                bomb.setFuse(world.field_9229.method_43048(fuse / 4) + fuse / 8);
                                world.method_8649(bomb);
                                world.method_8501(blockPos, class_2246.field_10124.method_9564());
                            } else {
                                // Drops are rolled only when this entity's
                                // field_5974.method_43058() is at least 0.8, or when the block
                                // state's method_31709 is true.
                                if (this.field_5974.method_43058() >= 0.8 || world.method_8320(blockPos).method_31709()) {
                                    // The cast to class_3218 relies on explode running only on the
                                    // side where method_8608 is false. The loot context gets the
                                    // block centre from method_24953 and class_1799.field_8037 as
                                    // the tool.
                                    class_8567.class_8568 builder = new class_8567.class_8568((class_3218)this.method_73183())
                                            .method_51874(class_181.field_24424, class_243.method_24953(blockPos)).method_51874(class_181.field_1229, class_1799.field_8037);

                                    world.method_8320(blockPos).method_26189(builder).forEach(item -> {
                                        // Item entities are placed at the block's whole-number
                                        // corner coordinates, not at its centre.
                                        class_1542 itemEntity = new class_1542(world, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), item);
                                        world.method_8649(itemEntity);
                                    });
                                }

                                // method_31595 receives the old state before the block is
                                // overwritten.
                                world.method_31595(blockPos, world.method_8320(blockPos));
                                world.method_8501(blockPos, class_2246.field_10124.method_9564());
                            }
                        }
                    }
                }
            }
        }
        // The box reaches 20 in every direction from pos, but damage is measured from method_73189
        // with d capped at 10. The damage is 20 - 2d: 14 at a distance of 3, and 0 at 10 or more,
        // where method_64397 is still called.
        class_238 box = class_238.method_29968(pos).method_1014(20);

        // Entities wearing the full salar armor set take no damage
        for(class_1297 entity : this.method_73183().method_8390(class_1309.class, box, IS_ALIVE)) {
            if(!(entity instanceof class_1309 livingEntity) || !(livingEntity.method_6118(class_1304.field_6169).method_31574(ModItems.SALAR_HELMET)
                    && livingEntity.method_6118(class_1304.field_6174).method_31574(ModItems.SALAR_CHESTPLATE)
                    && livingEntity.method_6118(class_1304.field_6172).method_31574(ModItems.SALAR_LEGGINGS)
                    && livingEntity.method_6118(class_1304.field_6166).method_31574(ModItems.SALAR_BOOTS))) {
                double d = this.method_73189().method_1022(entity.method_73189());
                d = d >= 10 ? 10 : d;
                // getOwner can be null here, for example for chained bombs.
                entity.method_64397((class_3218) world, this.method_48923().method_48819(this, this.getOwner()), (float) (20 - (d*2)));
            }
            // Players still take damage but are not pushed.
            if(entity instanceof class_1657) {
                continue;
            }

            this.knockBack(entity, this);
        }

        for (class_1657 playerEntity : world.method_18456()) {
            // Only class_3222 players with method_5707(pos) below 4096, which is 64², receive the
            // payload.
            if (!(playerEntity instanceof class_3222 serverPlayerEntity) || !(serverPlayerEntity.method_5707(pos) < 4096.0)) continue;
            ServerPlayNetworking.send(serverPlayerEntity, new SodiumExplosionS2CPayload(pos));
        }
    }

    private void knockBack(class_1297 target, class_1297 attacker) {
        // Each non-zero offset is raised to a magnitude of at least 0.35, and zero stays zero.
        // Dividing by the squared distance makes the push weaker as distance grows: dX = 2 gives
        // 2/4·2 = 1.0, and dX = 4 gives 0.5. The 0.001 floor prevents division by zero when all
        // offsets are zero; the push is then zero.
        double dX = target.method_23317() - attacker.method_23317();
        double dZ = target.method_23321() - attacker.method_23321();
        double dY = target.method_23318() - attacker.method_23318();
        // Keep very small offsets from collapsing the push
        if(dX < 0.35 && dX > 0) {
            dX = 0.35;
        } else if(dX > -0.35 && dX < 0) {
            dX = -0.35;
        }
        if(dZ < 0.35 && dZ > 0) {
            dZ = 0.35;
        } else if(dZ > -0.35 && dZ < 0) {
            dZ = -0.35;
        }
        if(dY < 0.35 && dY > 0) {
            dY = 0.35;
        } else if(dY > -0.35 && dY < 0) {
            dY = -0.35;
        }
        double distanceSquared = Math.max(dX * dX + dZ * dZ + dY * dY, 0.001);
        // The vertical offset dY goes in the middle argument because method_5762 takes x, y, z.
        target.method_5762(dX / distanceSquared * 2.0, dY / distanceSquared * 2.0f, dZ / distanceSquared * 2.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(FUSE, 80);
        builder.method_56912(BLOCK_STATE, DEFAULT_BLOCK_STATE);
    }

    @Override
    protected class_1297.class_5799 method_33570() {
        return class_1297.class_5799.field_28630;
    }

    @Override
    public boolean method_5863() {
        return !this.method_31481();
    }

    @Override
    protected double method_7490() {
        return 0.04;
    }

    @Override
    protected void method_5652(class_11372 view) {
        // The fuse is cast to short, so values above 32767 wrap.
        view.method_71471("fuse", (short)this.getFuse());
        view.method_71468("block_state", class_2680.field_24734, this.getBlockState());
        if (this.explosionPower != 4) {
            view.method_71464("explosion_power", this.explosionPower);
        }
        class_10583.method_71612(this.causingEntity, view, "owner");
    }

    @Override
    protected void method_5749(class_11368 view) {
        // When the keys are missing, the fuse defaults to 80 and the block state to
        // DEFAULT_BLOCK_STATE.
        this.setFuse(view.method_71432("fuse", (short)80));
        this.setBlockState(view.method_71426("block_state", class_2680.field_24734).orElse(DEFAULT_BLOCK_STATE));
        this.causingEntity = class_10583.method_66262(view, "owner");
    }

    @Nullable
    public class_1309 getOwner() {
        // Resolves causingEntity against the current world as a class_1309.
        return class_10583.method_66254(this.causingEntity, this.method_73183(), class_1309.class);
    }

    @Override
    public void method_5878(class_1297 original) {
        super.method_5878(original);
        if (original instanceof SodiumBombEntity bomb) {
            // Runs after the parent copy, so the owner reference carries over only when the
            // original is a SodiumBombEntity.
            this.causingEntity = bomb.causingEntity;
        }
    }

    public void setFuse(int fuse) {
        this.field_6011.method_12778(FUSE, fuse);
    }

    public int getFuse() {
        return this.field_6011.method_12789(FUSE);
    }

    public void setBlockState(class_2680 state) {
        this.field_6011.method_12778(BLOCK_STATE, state);
    }

    public class_2680 getBlockState() {
        return this.field_6011.method_12789(BLOCK_STATE);
    }

    private void setTeleported(boolean teleported) {
        this.teleported = teleported;
    }

    @Override
    @Nullable
    public class_1297 method_5731(class_5454 teleportTarget) {
        // The flag is set on the entity that super returns, not on this instance.
        class_1297 entity = super.method_5731(teleportTarget);
        if (entity instanceof SodiumBombEntity bomb) {
            bomb.setTeleported(true);
        }
        return entity;
    }

    @Override
    public final boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Declared final: it returns false for every source and amount.
        return false;
    }

    @Nullable
    @Override
    public class_1297 method_24921() {
        return this.getOwner();
    }
}
