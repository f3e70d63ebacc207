package net.belderio.salinity.entity.client;

import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class SodiumBombRenderer extends class_897<SodiumBombEntity, SodiumBombRenderState> {
    private static final class_2960 TEXTURE;
    private final SodiumBombModel model;
    private final class_776 blockRenderManager;

    public SodiumBombRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new SodiumBombModel(context.method_32167(ModModelLayers.SODIUM_BOMB));
        this.field_4673 = 0.5F;
        this.blockRenderManager = context.method_43337();
    }

    public void method_3936(SodiumBombRenderState entityRenderState, class_4587 matrixStack, class_11659 queue, class_12075 cameraState) {
        // Paired with the pop before super is called, so this scaling and rotation does not carry
        // into what super draws.
        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, 0.5F, 0.0F);
        float fuse = entityRenderState.fuse;
        // Swelling only applies in the last 10 of fuse. At fuse 5, swell is 0.5, then 0.0625 after
        // the fourth power, giving scale 1.019. At fuse 0 the scale is 1.3.
        if (entityRenderState.fuse < 10.0F) {
            float swell = 1.0F - entityRenderState.fuse / 10.0F;
            swell = class_3532.method_15363(swell, 0.0F, 1.0F);
            swell *= swell;
            swell *= swell;
            float scale = 1.0F + swell * 0.3F;
            matrixStack.method_22905(scale, scale, scale);
        }

        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-90.0F));
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
        // Applied after the rotations, so this shift moves along the rotated axes.
        matrixStack.method_46416(0.0F, -0.5F, 0.0F);
        // The cast applies before the division, so the flash alternates every 5 whole units. For
        // fuse 7.3, 7 / 5 is 1, which is odd, giving 0. fuse is read before any scaling, so it holds
        // the fuse value.
        queue.method_73489(this.model, entityRenderState, matrixStack, this.model.method_23500(TEXTURE), entityRenderState.field_61820, class_4608.method_23625(class_4608.method_23210((int)fuse / 5 % 2 == 0 ? 1.0F : 0.0F), 10), entityRenderState.field_61821, null);
        matrixStack.method_22909();
        super.method_3936(entityRenderState, matrixStack, queue, cameraState);
    }

    public SodiumBombRenderState method_55269() {
        return new SodiumBombRenderState();
    }

    public void method_62354(SodiumBombEntity entity, SodiumBombRenderState state, float tickDelta) {
        // fuse is getFuse minus the partial tick, plus 1. For example, a fuse of 10 at partial
        // tick 0.5 gives 10.5.
        state.fuse = entity.getFuse() - tickDelta + 1.0F;
        super.method_62354(entity, state, tickDelta);
    }

    static {
        TEXTURE = class_2960.method_60655("salinity", "textures/entity/sodium_bomb.png");
    }
}
