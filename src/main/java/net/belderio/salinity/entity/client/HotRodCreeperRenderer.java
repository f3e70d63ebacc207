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
        float f = creeperEntityRenderState.field_53303;
        // g wobbles around 1 using f before it is clamped. The sine term is scaled by f times
        // 0.01, so at f 1 g stays between 0.99 and 1.01.
        float g = 1.0F + class_3532.method_15374(f * 100.0F) * f * 0.01F;
        // f is clamped and then raised to the fourth power, so growth stays small until late: f
        // 0.5 gives 0.0625.
        f = class_3532.method_15363(f, 0.0F, 1.0F);
        f *= f;
        f *= f;
        // Width grows by up to 40% and height by up to 10%. g multiplies width but divides height,
        // so the wobble pushes them in opposite directions.
        float h = (1.0F + f * 0.4F) * g;
        float i = (1.0F + f * 0.1F) / g;
        matrixStack.method_22905(h, i, h);
    }

    protected float method_23185(class_10010 creeperEntityRenderState) {
        float f = creeperEntityRenderState.field_53303;
        // Blinks on every other tenth. For f 0.15, (int)1.5 is 1, which is odd, so the result is
        // 0.5. For f 0.25 the result is 0.
        return (int)(f * 10.0F) % 2 == 0 ? 0.0F : class_3532.method_15363(f, 0.5F, 1.0F);
    }

    public class_2960 method_3885(class_10010 creeperEntityRenderState) {
        return TEXTURE;
    }

    public class_10010 method_55269() {
        return new class_10010();
    }

    public void method_62355(HotRodCreeperEntity creeperEntity, class_10010 creeperEntityRenderState, float f) {
        super.method_62355(creeperEntity, creeperEntityRenderState, f);
        // Both values are copied fresh each frame, using the partial tick f.
        creeperEntityRenderState.field_53303 = creeperEntity.method_7003(f);
        creeperEntityRenderState.field_53304 = creeperEntity.method_61492();
    }

    static {
        TEXTURE = class_2960.method_60655("salinity", "textures/entity/hot_rod_creeper.png");
    }
}
