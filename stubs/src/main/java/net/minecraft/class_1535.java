// Stand-in for Minecraft's PaintingVariant (class_1535); not the game's code.
package net.minecraft;

/** A painting's size in blocks and its texture id. */
public record class_1535(int width, int height, class_2960 comp_2670) {
    public int method_59947() {
        return width * height;
    }
}
