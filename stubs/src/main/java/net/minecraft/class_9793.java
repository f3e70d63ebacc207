// Stand-in for Minecraft's JukeboxSong (class_9793); not the game's code.
package net.minecraft;

/** Only keys of this registry are used: a music disc names its song by key. */
public final class class_9793 {
    private class_9793() {
    }
}
