// Stand-in for Minecraft's MusicType (class_1143); not the game's code.
package net.minecraft;

public final class class_1143 {
    private class_1143() {
    }

    /** In-game music for the sound, with plain 10..20 minute delays. */
    public static class_5195 method_27283(class_6880<class_3414> sound) {
        return new class_5195(sound, 12000, 24000, false);
    }
}
