// Stand-in for Minecraft's CarverDebugConfig (class_5872); not the game's code.
package net.minecraft;

/** Debug settings of a carver: on or off, and the state it would show air as. */
public record class_5872(boolean debugMode, class_2680 airState) {
    public static class_5872 method_33972(boolean debugMode, class_2680 airState) {
        return new class_5872(debugMode, airState);
    }
}
