// Stand-in for Minecraft's BlockHitResult (class_3965); not the game's code.
package net.minecraft;

/** A ray hit on a block face, or a miss. */
public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed;
    private final boolean insideBlock;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this(pos, side, blockPos, insideBlock, false);
    }

    private class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock, boolean missed) {
        super(pos);
        this.side = side;
        this.blockPos = blockPos;
        this.insideBlock = insideBlock;
        this.missed = missed;
    }

    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) {
        return new class_3965(pos, side, blockPos, false, true);
    }

    public class_2338 method_17777() {
        return blockPos;
    }

    public class_2350 method_17780() {
        return side;
    }

    @Override
    public class_240 method_17783() {
        return missed ? class_240.field_1333 : class_240.field_1332;
    }
}
