// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer); not the game's code.
package net.minecraft.server;

import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** The integrated server: one server world and its players; tasks run at once. */
public class MinecraftServer {
    /** The server created last; the one the stand-in networking and client talk to. */
    public static MinecraftServer current;

    public class_3218 world;

    public MinecraftServer() {
        current = this;
    }

    /** Loads the world: makes the overworld if there is none yet. */
    public void method_3735() {
        if (world == null) {
            world = new class_3218(this);
        }
    }

    /** The server players in the server world. */
    public List<class_3222> getPlayers() {
        return world == null ? List.of() : world.method_18456();
    }

    public void execute(Runnable task) {
        // Runs at once; the game queues tasks sent from other threads.
        task.run();
    }
}
