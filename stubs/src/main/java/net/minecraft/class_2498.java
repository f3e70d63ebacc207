// Stand-in for Minecraft's BlockSoundGroup (class_2498); not the game's code.
package net.minecraft;

/** The sounds a block makes, by name, with their volume and pitch. */
public final class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone", 1.0F, 1.0F);
    public static final class_2498 field_11529 = new class_2498("gravel", 1.0F, 1.0F);
    public static final class_2498 field_11535 = new class_2498("grass", 1.0F, 1.0F);
    public static final class_2498 field_11537 = new class_2498("glass", 1.0F, 1.0F);
    public static final class_2498 field_11547 = new class_2498("wood", 1.0F, 1.0F);
    public static final class_2498 field_23083 = new class_2498("vine", 1.0F, 1.0F);
    public static final class_2498 field_55794 = new class_2498("resin_brick", 1.0F, 1.0F);
    public static final class_2498 field_56574 = new class_2498("cactus_flower", 1.0F, 1.0F);

    public final String name;
    public final float volume;
    public final float pitch;

    /**
     * The constructor is private and takes a name, where Minecraft's public constructor takes the
     * break, step, place, hit and fall sounds, so only the groups above exist here.
     */
    private class_2498(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return "BlockSoundGroup[" + name + "]";
    }
}
