// Stand-in for Minecraft's MobEntity (class_1308); not the game's code.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /** The plain spawn rule: any place will do. */
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return true;
    }

    /** Engine entry point: a player interacts with this mob (interact), handled by {@link #method_5992}. */
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        // The game first handles leads and spawn eggs here; this stub goes straight to the mob's
        // own handler.
        return method_5992(player, hand);
    }

    /** No interaction by default. */
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
