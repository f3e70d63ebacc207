/*
 * Builds and animates a creeper-shaped model. getTexturedModelData defines named parts on a 128 by
 * 128 texture grid. The constructor looks up Head, legs and the four leg children by those same
 * names, and method_2819 turns the head and swings the legs from the per-frame render state each
 * time it is called. The lookup names must match the build names exactly. The body and fire parts
 * are built but never looked up, so they only follow the root.
 */
package net.belderio.salinity.entity.client;

import net.minecraft.class_10010;
import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class HotRodCreeperModel extends class_583<class_10010> {
    /**
     * These parts are kept so that method_2819 can set their rotations every frame. The four leg
     * parts are children of legs, not of the root.
     */
    private final class_630 head;
    private final class_630 legs;
    private final class_630 leg1;
    private final class_630 leg2;
    private final class_630 leg3;
    private final class_630 leg4;

    public HotRodCreeperModel(class_630 root) {
        super(root);
        this.head = root.method_32086("Head");
        this.legs = root.method_32086("legs");
        // The legs are looked up on legs rather than on root, because getTexturedModelData creates
        // them only under legs.
        this.leg1 = this.legs.method_32086("leg1");
        this.leg4 = this.legs.method_32086("leg4");
        this.leg3 = this.legs.method_32086("leg3");
        this.leg2 = this.legs.method_32086("leg2");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Head stacks four boxes. Each texture offset call applies to the box added right after
        // it, so reordering the calls would shift the texture.
        modelPartData.method_32117("Head", class_5606.method_32108().method_32101(0, 0).method_32098(-5f, -10f, -5f, 10f, 10f, 10f, new class_5605(0f)).method_32101(0, 20).method_32098(-4f, 0f, -4f, 8f, 3f, 8f, new class_5605(0f)).method_32101(32, 20).method_32098(4f, 0f, 1f, 3f, 3f, 6f, new class_5605(0f)).method_32101(16, 41).method_32098(-7f, 0f, 1f, 3f, 3f, 6f, new class_5605(0f)), class_5603.method_32090(0f, 3f, 0f));
        modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 31).method_32098(-4f, -18f, -2f, 8f, 6f, 4f, new class_5605(0f)), class_5603.method_32090(0f, 24f, 0f));
        // legs holds seven boxes of its own. Several have a size of zero on one axis, which makes
        // flat panels, for example the 0 by 8 by 8 sheets at x 4 and x -4.
        class_5610 legs = modelPartData.method_32117("legs", class_5606.method_32108().method_32101(24, 31).method_32098(-4f, -12f, -2f, 8f, 6f, 4f, new class_5605(0f)).method_32101(40, 0).method_32098(4f, -15f, 3f, 0f, 8f, 8f, new class_5605(0f)).method_32101(0, 41).method_32098(-4f, -15f, 3f, 0f, 8f, 8f, new class_5605(0f)).method_32101(50, 39).method_32098(-5f, -12f, -3f, 10f, 5f, 0f, new class_5605(0f)).method_32101(50, 49).method_32098(-5f, -12f, -3f, 0f, 5f, 6f, new class_5605(0f)).method_32101(32, 51).method_32098(5f, -12f, -3f, 0f, 5f, 6f, new class_5605(0f)).method_32101(50, 44).method_32098(-5f, -12f, 3f, 10f, 5f, 0f, new class_5605(0f)), class_5603.method_32090(0f, 24f, 0f));
        // Each leg is a 4 by 6 by 4 box placed at one corner at y -6 within legs. In x and z, leg1
        // sits at (2, 4), leg2 at (-2, 4), leg3 at (2, -4) and leg4 at (-2, -4).
        legs.method_32117("leg1", class_5606.method_32108().method_32101(50, 16).method_32098(-2f, 0f, -2f, 4f, 6f, 4f, new class_5605(0f)), class_5603.method_32090(2f, -6f, 4f));
        legs.method_32117("leg4", class_5606.method_32108().method_32101(48, 29).method_32098(-2f, 0f, -2f, 4f, 6f, 4f, new class_5605(0f)), class_5603.method_32090(-2f, -6f, -4f));
        legs.method_32117("leg3", class_5606.method_32108().method_32101(34, 41).method_32098(-2f, 0f, -2f, 4f, 6f, 4f, new class_5605(0f)), class_5603.method_32090(2f, -6f, -4f));
        legs.method_32117("leg2", class_5606.method_32108().method_32101(16, 50).method_32098(-2f, 0f, -2f, 4f, 6f, 4f, new class_5605(0f)), class_5603.method_32090(-2f, -6f, 4f));
        // fire is eight flat panels at y -21 and -18, each 5 deep starting at z 7.
        modelPartData.method_32117("fire", class_5606.method_32108().method_32101(16, 60).method_32098(7f, -21f, 7f, 0f, 3f, 5f, new class_5605(0f)).method_32101(44, 60).method_32098(4f, -21f, 7f, 0f, 3f, 5f, new class_5605(0f)).method_32101(54, 60).method_32098(-7f, -21f, 7f, 0f, 3f, 5f, new class_5605(0f)).method_32101(0, 62).method_32098(-4f, -21f, 7f, 0f, 3f, 5f, new class_5605(0f)).method_32101(56, 0).method_32098(4f, -21f, 7f, 3f, 0f, 5f, new class_5605(0f)).method_32101(56, 10).method_32098(-7f, -21f, 7f, 3f, 0f, 5f, new class_5605(0f)).method_32101(0, 57).method_32098(-7f, -18f, 7f, 3f, 0f, 5f, new class_5605(0f)).method_32101(56, 5).method_32098(4f, -18f, 7f, 3f, 0f, 5f, new class_5605(0f)), class_5603.method_32090(0f, 24f, 0f));
        // Every texture offset above is read on this 128 by 128 grid.
        return class_5607.method_32110(modelData, 128, 128);
    }

    public void method_2819(class_10010 creeperEntityRenderState) {
        super.method_2819(creeperEntityRenderState);
        // Both angles arrive in degrees and are turned into radians by multiplying by pi/180, so
        // 90 degrees becomes about 1.571.
        this.head.field_3675 = creeperEntityRenderState.field_53447 * 0.017453292F;
        this.head.field_3654 = creeperEntityRenderState.field_53448 * 0.017453292F;
        float limbSwingAmount = creeperEntityRenderState.field_53451;
        float limbSwing = creeperEntityRenderState.field_53450;
        // Each leg follows a cosine of limbSwing, with a peak of 1.4 radians times
        // limbSwingAmount. leg1 and leg4 share one phase, and leg2 and leg3 are shifted by pi, so
        // diagonal pairs move together. At limbSwing 0 and amount 1, leg1 and leg4 get 1.4 while
        // leg2 and leg3 get -1.4.
        this.leg1.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.leg3.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.leg4.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
