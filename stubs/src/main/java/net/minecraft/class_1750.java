// Stand-in for Minecraft's ItemPlacementContext (class_1750); not the game's code.
package net.minecraft;

/**
 * A block item being placed: the world, the cell the block goes into (the clicked cell when
 * that is replaceable, else the cell beside the clicked face) and the clicked face.
 */
public class class_1750 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_2350 side;

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.side = hit.method_17780();
        class_2680 clicked = world.method_8320(hit.method_17777());
        this.pos = clicked.method_26204().settings.replaceable ? hit.method_17777() : hit.method_17777().method_10093(side);
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_2350 method_8038() {
        return side;
    }
}
