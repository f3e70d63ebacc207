// Stand-in for Minecraft's RandomOffsetPlacementModifier (class_6732); not the game's code.
package net.minecraft;

/** Moves a position by random horizontal (xzSpread) and vertical (ySpread) offsets. */
public class class_6732 extends class_6797 {
    public final class_6017 xzSpread;
    public final class_6017 ySpread;

    private class_6732(class_6017 xzSpread, class_6017 ySpread) {
        this.xzSpread = xzSpread;
        this.ySpread = ySpread;
    }

    public static class_6732 method_39656(class_6017 ySpread) {
        return new class_6732(class_6016.method_34998(0), ySpread);
    }

    public static class_6732 method_39657(class_6017 xzSpread, class_6017 ySpread) {
        return new class_6732(xzSpread, ySpread);
    }
}
