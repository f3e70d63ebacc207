// Stand-in for Minecraft's GenerationStep (class_2893); not the game's code.
package net.minecraft;

/** The steps of feature generation. */
public class class_2893 {
    /** Feature steps, in the order they run (field_13176 ores, field_13177 decoration). */
    public enum class_2895 {
        /**
         * Fewer steps than the game has, so ordinals differ from it.
         */
        field_13171, field_13172, field_13176, field_13177, field_13179
    }
}
