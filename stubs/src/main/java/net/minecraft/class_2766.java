// Stand-in for Minecraft's NoteBlockInstrument (class_2766); not the game's code.
package net.minecraft;

/** The note-block instrument a block gives (harp, base drum, bass, snare, iron xylophone). */
public enum class_2766 {
    field_12648, field_12653, field_12651, field_12643, field_18284
}
