// Stand-in for Minecraft's Direction (class_2350); not the game's code.
package net.minecraft;

/** The six block faces, each with its unit offset and axis. */
public enum class_2350 {
    field_11033(0, -1, 0),
    field_11036(0, 1, 0),
    field_11043(0, 0, -1),
    field_11035(0, 0, 1),
    field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    private final int dx;
    private final int dy;
    private final int dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int method_10148() {
        return dx;
    }

    public int method_10164() {
        return dy;
    }

    public int method_10165() {
        return dz;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** The direction closest to the given vector. */
    public static class_2350 method_10147(float x, float y, float z) {
        class_2350 best = field_11043;
        // Starting from negative infinity, a zero vector picks the first face, field_11033. The
        // game starts from Float.MIN_VALUE and keeps north for it.
        float bestDot = Float.NEGATIVE_INFINITY;
        for (class_2350 d : values()) {
            float dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    public enum class_2351 {
        field_11048,
        field_11052,
        field_11051
    }
}
