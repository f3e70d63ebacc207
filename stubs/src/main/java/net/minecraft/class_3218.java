// Stand-in for Minecraft's ServerWorld (class_3218); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/** The server side of a world: its server, game rules, chunk manager and server players. */
public class class_3218 extends class_1937 {
    public final MinecraftServer server;
    public final class_3215 chunkManager = new class_3215();

    public class_3218(MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public class_1928 method_64395() {
        return gameRules;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    /** The server players among this world's entities that are not removed. */
    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_3222 player && !entity.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }
}
