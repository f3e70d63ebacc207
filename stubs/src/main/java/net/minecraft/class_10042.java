// Stand-in for Minecraft's LivingEntityRenderState (class_10042); not the game's code.
package net.minecraft;

public class class_10042 extends class_10017 {
    /** Head yaw, in degrees. */
    public float field_53447;
    /** Pitch, in degrees. */
    public float field_53448;
    public float field_53450;
    public float field_53451;
}
