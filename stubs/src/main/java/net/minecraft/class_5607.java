// Stand-in for Minecraft's TexturedModelData (class_5607); not the game's code.
package net.minecraft;

/** A model description with the size of its texture sheet. */
public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    /**
     * Bakes without the texture size, unlike Minecraft.
     */
    public class_630 bake() {
        return data.method_32111().bake();
    }
}
