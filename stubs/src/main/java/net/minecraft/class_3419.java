// Stand-in for Minecraft's SoundCategory (class_3419); not the game's code.
package net.minecraft;

/**
 * Only three of the game's categories, so ordinals differ.
 */
public enum class_3419 {
    field_15245("block"),
    field_15254("neutral"),
    field_15248("player");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

}
