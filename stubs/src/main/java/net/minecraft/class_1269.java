// Stand-in for Minecraft's ActionResult (class_1269); not the game's code.
package net.minecraft;

/** The outcome of an interaction. */
public interface class_1269 {
    class_9859 field_5811 = new class_9859();

    /** The interaction did nothing; others may handle it. */
    record class_9859() implements class_1269 {
    }
}
