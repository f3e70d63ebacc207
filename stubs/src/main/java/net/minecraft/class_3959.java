// Stand-in for Minecraft's RaycastContext (class_3959); not the game's code.
package net.minecraft;

/** A ray from start to end, with what it collides with. */
public class class_3959 {
    public final class_243 start;
    public final class_243 end;
    public final class_3960 shapeType;
    public final class_242 fluidHandling;
    public final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
        this.entity = entity;
    }

    /** Fluids the ray stops at. */
    public enum class_242 {
        /**
         * The game has more fluid modes.
         */
        field_1348
    }

    /** Block shapes the ray stops at. */
    public enum class_3960 {
        field_17558
    }
}
