// Stand-in for Minecraft's DamageSources (class_8109); not the game's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Factory of the damage sources the mod uses. */
public class class_8109 {
    public class_1282 method_48830() {
        return new class_1282("generic", null, null);
    }

    public class_1282 method_48819(@Nullable class_1297 source, @Nullable class_1297 attacker) {
        // Always "explosion", where Minecraft uses player_explosion when both entities are given.
        return new class_1282("explosion", source, attacker);
    }
}
