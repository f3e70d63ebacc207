/*
 * A directional, waterloggable crystal whose height and width are set per instance and serialized
 * through CODEC. On placement it faces the clicked side and records whether the spot held water.
 * It survives only while the block behind it, opposite its facing, has a sturdy face toward it.
 * Shapes for the facings are precomputed in the constructor and chosen by FACING. Rotation and
 * mirroring only transform FACING.
 */
package net.belderio.salinity.block.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

import net.minecraft.class_10225;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class SaltClusterBlock extends class_2248 implements class_3737 {
    /**
     * Writes height and width beside the shared settings field and rebuilds blocks through the
     * three-argument constructor. Both getters must stay in step with the fields.
     */
    public static final MapCodec<SaltClusterBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                            Codec.FLOAT.fieldOf("height").forGetter(block -> block.height),
                            Codec.FLOAT.fieldOf("width").forGetter(block -> block.width),
                            method_54096()
                    )
                    .apply(instance, SaltClusterBlock::new)
    );
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2754<class_2350> FACING = class_2741.field_12525;
    private final float height;
    private final float width;
    /**
     * Built once per instance from width and height and looked up by the state's FACING on every
     * shape query.
     */
    private final Map<class_2350, class_265> shapesByDirection;
    public MapCodec<SaltClusterBlock> method_53969() {
        return CODEC;
    }

    public SaltClusterBlock(float height, float width, class_4970.class_2251 settings) {
        super(settings);
        // The default state is not waterlogged and faces class_2350.field_11036.
        method_9590(this.method_9564().method_11657(WATERLOGGED, false).method_11657(FACING, class_2350.field_11036));
        this.shapesByDirection = class_259.method_66504(
                class_2248.method_66408(width, 16.0F - height, 16.0)
        );
        this.height = height;
        this.width = width;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.shapesByDirection.get(state.method_11654(FACING));
    }
    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        // The supporting block is one step opposite FACING. It must be sturdy on its FACING side,
        // which is the face touching the cluster.
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        return world.method_8320(blockPos).method_26206(world, blockPos, direction);
    }
    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_4538 world,
            class_10225 tickView,
            class_2338 pos,
            class_2350 direction,
            class_2338 neighborPos,
            class_2680 neighborState,
            class_5819 random
    ) {
        // While waterlogged, every neighbour update schedules a water tick at this position so the
        // held water keeps spreading.
        if (state.method_11654(WATERLOGGED)) {
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Only an update from the supporting side can break the cluster. It then becomes air,
        // while updates from other sides go to the parent.
        return direction == state.method_11654(FACING).method_10153() && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_1936 worldAccess = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        return this.method_9564()
                .method_11657(WATERLOGGED, worldAccess.method_8316(blockPos).method_15772() == class_3612.field_15910)
                .method_11657(FACING, ctx.method_8038());
    }
    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }
    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring converts the facing to a rotation and applies it, so FACING is the only
        // property changed.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports a non-flowing water fluid. Otherwise the parent's fluid
        // state is returned.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered here. Otherwise the method_11657 calls in the
        // constructor and in placement would refer to properties the state does not have.
        builder.method_11667(WATERLOGGED, FACING);
    }

}
