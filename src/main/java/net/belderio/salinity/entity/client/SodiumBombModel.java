package net.belderio.salinity.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class SodiumBombModel extends class_583<SodiumBombRenderState> {
    public SodiumBombModel(class_630 root) {
        super(root);
    }

    /**
     * One block-sized cube, "bomb", on a 64 by 32 sheet; SodiumBombRenderer shifts it by half a
     * block so it sits where the block was.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The corners run from -8 to +8, so the cube's centre is the part origin. That is why the
        // renderer must shift it by half a block.
        modelPartData.method_32117("bomb", class_5606.method_32108().method_32101(0, 0).method_32098(-8f, -8f, -8f, 16f, 16f, 16f, new class_5605(0f)), class_5603.method_32090(0f, 0f, 0f));
        // A 16-pixel cube unfolds to 2 × (16 + 16) = 64 wide and 16 + 16 = 32 tall, so the sheet
        // size has to stay 64 by 32.
        return class_5607.method_32110(modelData, 64, 32);
    }
}
