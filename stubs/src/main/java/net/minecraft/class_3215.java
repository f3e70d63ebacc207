// Stand-in for Minecraft's ServerChunkManager (class_3215); not the game's code.
package net.minecraft;

/** A server world's chunk manager; here it only holds the chunk generator. */
public class class_3215 {
    public class_2794 generator = new class_2794();

    public class_2794 method_12129() {
        return generator;
    }
}
