// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636); not the game's code.
package net.minecraft;

/** Holds whether the current game mode shows the experience bar (survival/adventure: yes). */
public class class_636 {
    public boolean experienceBar = true;

    /**
     * Set by hand here; Minecraft derives it from the game mode.
     */
    public boolean method_2913() {
        return experienceBar;
    }
}
