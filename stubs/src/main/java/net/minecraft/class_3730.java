// Stand-in for Minecraft's SpawnReason (class_3730); not the game's code.
package net.minecraft;

/**
 * The game has many more reasons.
 */
public enum class_3730 {
    field_16459, // NATURAL
    field_16465, // SPAWN_EGG
    field_47244; // TRIAL_SPAWNER

    public static boolean method_54987(class_3730 reason) {
        return reason == field_47244;
    }
}
