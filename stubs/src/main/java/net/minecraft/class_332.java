// Stand-in for Minecraft's DrawContext (class_332); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Records every draw call with its values; its size is the client window's scaled size. */
public class class_332 {
    /** One draw: a texture (text null) or a string (texture null); colour is ARGB. */
    public record Draw(String kind, class_10799 pipeline, class_2960 texture, String text, int x, int y, int width, int height,
            float u, float v, int textureWidth, int textureHeight, int color) {
    }

    public final List<Draw> draws = new ArrayList<>();

    public int method_51421() {
        return class_310.method_1551().method_22683().method_4486();
    }

    public int method_51443() {
        return class_310.method_1551().method_22683().method_4502();
    }

    /** A region of a texture file, tinted. */
    public void method_25291(class_10799 pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight, int color) {
        draws.add(new Draw("texture", pipeline, texture, null, x, y, width, height, u, v, textureWidth, textureHeight, color));
    }

    /** A whole GUI sprite. */
    public void method_52706(class_10799 pipeline, class_2960 sprite, int x, int y, int width, int height) {
        draws.add(new Draw("sprite", pipeline, sprite, null, x, y, width, height, 0, 0, width, height, -1));
    }

    /** The part of a GUI sprite of the given size starting at (u, v). */
    public void method_70846(class_10799 pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v,
            int x, int y, int width, int height) {
        draws.add(new Draw("sprite_region", pipeline, sprite, null, x, y, width, height, u, v, textureWidth, textureHeight, -1));
    }

    public void drawText(class_327 textRenderer, String text, int x, int y, int color) {
        draws.add(new Draw("text", null, null, text, x, y, textRenderer.getWidth(text), 9, 0, 0, 0, 0, color));
    }
}
