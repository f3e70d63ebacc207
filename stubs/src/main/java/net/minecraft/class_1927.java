// Stand-in for Minecraft's Explosion (class_1927); not the game's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** An explosion as a world records it: where, how strong, who caused it, with which behaviour. */
public class class_1927 {
    public final class_1937 world;
    @Nullable public final class_1297 entity;
    public final double x;
    public final double y;
    public final double z;
    public final float power;
    public final class_5362 behavior;

    public class_1927(class_1937 world, @Nullable class_1297 entity, double x, double y, double z, float power, class_5362 behavior) {
        this.world = world;
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.behavior = behavior;
    }

    /** The living entity behind the explosion: the exploding entity itself when it is living. */
    @Nullable
    public class_1309 method_8347() {
        // Primed TNT's or a projectile's owner is not followed, unlike the game.
        return entity instanceof class_1309 living ? living : null;
    }
}
