// Stand-in for Minecraft's LootContextParameters (class_181); not the game's code.
package net.minecraft;

/** The loot context parameters the mod hands to block drops. */
public final class class_181 {
    public static final class_169<class_243> field_24424 = new class_169<>("origin");
    public static final class_169<class_1799> field_1229 = new class_169<>("tool");

    private class_181() {
    }
}
