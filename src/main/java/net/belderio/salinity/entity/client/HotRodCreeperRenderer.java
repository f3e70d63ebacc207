package net.belderio.salinity.entity.client;

import net.belderio.salinity.entity.custom.HotRodCreeperEntity;
import net.minecraft.class_10010;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_2960;

public class HotRodCreeperRenderer extends class_927<HotRodCreeperEntity, class_10010, HotRodCreeperModel> {
    private static final class_2960 TEXTURE;

    public HotRodCreeperRenderer(class_5617.class_5618 context) {
        super(context, new HotRodCreeperModel(context.method_32167(ModModelLayers.HOT_ROD_CREEPER)), 0.5F);
    }

    protected void method_4042(class_10010 creeperEntityRenderState, class_4587 matrixStack) {
        float fuseTime = creeperEntityRenderState.field_53303;
        // wobble stays near 1 and uses fuseTime before it is clamped. The sine term is scaled by
        // fuseTime times 0.01, so at fuseTime 1 wobble stays between 0.99 and 1.01.
        float wobble = 1.0F + class_3532.method_15374(fuseTime * 100.0F) * fuseTime * 0.01F;
        // fuseTime is clamped and then raised to the fourth power, so growth stays small until
        // late: fuseTime 0.5 gives 0.0625.
        fuseTime = class_3532.method_15363(fuseTime, 0.0F, 1.0F);
        fuseTime *= fuseTime;
        fuseTime *= fuseTime;
        // Width grows by up to 40% and height by up to 10%. wobble multiplies width but divides
        // height, so the wobble pushes them in opposite directions.
        float widthScale = (1.0F + fuseTime * 0.4F) * wobble;
        float heightScale = (1.0F + fuseTime * 0.1F) / wobble;
        matrixStack.method_22905(widthScale, heightScale, widthScale);
    }

    protected float method_23185(class_10010 creeperEntityRenderState) {
        float fuseTime = creeperEntityRenderState.field_53303;
        // Blinks on every other tenth. For fuseTime 0.15, (int)1.5 is 1, which is odd, so the result
        // is 0.5. For fuseTime 0.25 the result is 0.
        return (int)(fuseTime * 10.0F) % 2 == 0 ? 0.0F : class_3532.method_15363(fuseTime, 0.5F, 1.0F);
    }

    public class_2960 method_3885(class_10010 creeperEntityRenderState) {
        return TEXTURE;
    }

    public class_10010 method_55269() {
        return new class_10010();
    }

    public void method_62355(HotRodCreeperEntity creeperEntity, class_10010 creeperEntityRenderState, float tickDelta) {
        super.method_62355(creeperEntity, creeperEntityRenderState, tickDelta);
        // Both values are copied fresh each frame, using the partial tick, tickDelta.
        creeperEntityRenderState.field_53303 = creeperEntity.method_7003(tickDelta);
        creeperEntityRenderState.field_53304 = creeperEntity.method_61492();
    }

    static {
        TEXTURE = class_2960.method_60655("salinity", "textures/entity/hot_rod_creeper.png");
    }
}
