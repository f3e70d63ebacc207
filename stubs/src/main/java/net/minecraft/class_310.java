// Stand-in for Minecraft's MinecraftClient (class_310); not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** The one client of the process; tests set its public fields. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The client player, null until a test or a join sets it. */
    public class_746 field_1724;
    /** The client world. */
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_636 field_1761 = new class_636();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Runs the task at once: the stand-in has a single thread. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Engine entry point: the end of one client tick, firing the end-client-tick callbacks. */
    public void tick() {
        // No START_CLIENT_TICK is fired, unlike a real client tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
