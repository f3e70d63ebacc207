// Stand-in for Minecraft's MapColor (class_3620); not the game's code.
package net.minecraft;

/** A map colour: an RGB value (the numbers here are the stand-in's own). */
public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0x000000);
    public static final class_3620 field_16023 = new class_3620(0x707070);
    public static final class_3620 field_15976 = new class_3620(0x8C9CAE);
    public static final class_3620 field_15993 = new class_3620(0x999999);
    public static final class_3620 field_16016 = new class_3620(0xC4A8D8);
    public static final class_3620 field_16024 = new class_3620(0x6699D8);

    public final int field_16011;

    private class_3620(int color) {
        this.field_16011 = color;
    }
}
