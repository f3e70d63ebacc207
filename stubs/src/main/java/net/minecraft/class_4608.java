// Stand-in for Minecraft's OverlayTexture (class_4608); not the game's code.
package net.minecraft;

/** Overlay coordinates: u is the white-flash strength 0..15, v 10 for normal and 3 for hurt. */
public class class_4608 {
    public static int method_23210(float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0F);
    }

    public static int method_23625(int u, int v) {
        return u | v << 16;
    }
}
