// Stand-in for Minecraft's HUD bar helper (class_11223); not the game's code.
package net.minecraft;

/** Draws the experience level number centred above the hotbar. */
public class class_11223 {
    public static void method_70866(class_332 context, class_327 textRenderer, int level) {
        String text = String.valueOf(level);
        int x = (context.method_51421() - textRenderer.getWidth(text)) / 2;
        int y = context.method_51443() - 24 - 9 - 2;
        // Drawn once, without the black outline the game draws around it.
        context.drawText(textRenderer, text, x, y, 0xFF80FF20);
    }
}
