// Stand-in for Minecraft's CustomPayload (class_8710); not the game's code.
package net.minecraft;

/** A payload sent over the network, with the id of its type. */
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    record class_9154<T extends class_8710>(class_2960 id) {
    }
}
