// Stand-in for Minecraft's YOffset (class_5843); not the game's code.
package net.minecraft;

/** A height: fixed, or counted from the world's bottom or top. */
public record class_5843(Anchor anchor, int offset) {
    public enum Anchor { ABSOLUTE, ABOVE_BOTTOM, BELOW_TOP }

    public static class_5843 method_33841(int y) {
        return new class_5843(Anchor.ABSOLUTE, y);
    }

    public static class_5843 method_33846(int offset) {
        return new class_5843(Anchor.ABOVE_BOTTOM, offset);
    }

    public static class_5843 method_33840() {
        return method_33846(0);
    }

    public static class_5843 method_33845() {
        return new class_5843(Anchor.BELOW_TOP, 0);
    }

    /** The y this stands for in a world from bottomY to topY (the top y included). */
    public int resolve(int bottomY, int topY) {
        return switch (anchor) {
            case ABSOLUTE -> offset;
            case ABOVE_BOTTOM -> bottomY + offset;
            case BELOW_TOP -> topY - offset;
        };
    }
}
