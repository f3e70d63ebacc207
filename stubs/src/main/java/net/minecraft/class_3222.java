// Stand-in for Minecraft's ServerPlayerEntity (class_3222); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A player on the server; payloads sent to it are recorded in {@link #receivedPayloads}. */
public class class_3222 extends class_1657 {
    public final List<class_8710> receivedPayloads = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }
}
