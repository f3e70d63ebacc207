// Stand-in for Minecraft's VoxelShape (class_265); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A shape made of boxes in block units (0..1), relative to the block's corner. */
public final class class_265 {
    /** Each box as {minX, minY, minZ, maxX, maxY, maxZ}. */
    final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** True when one box covers the whole face toward the given side. */
    boolean coversFace(class_2350 side) {
        int axis = side.method_10148() != 0 ? 0 : side.method_10164() != 0 ? 1 : 2;
        boolean positive = side.method_10148() + side.method_10164() + side.method_10165() > 0;
        // Boxes are not merged, so halves that together fill the face give false, unlike the
        // game's shapes.
        for (double[] b : boxes) {
            boolean touches = positive ? b[axis + 3] >= 1.0 : b[axis] <= 0.0;
            boolean full = true;
            for (int a = 0; a < 3; a++) {
                if (a != axis && (b[a] > 0.0 || b[a + 3] < 1.0)) {
                    full = false;
                }
            }
            if (touches && full) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof class_265 other) || other.boxes.size() != boxes.size()) {
            return false;
        }
        for (int i = 0; i < boxes.size(); i++) {
            if (!java.util.Arrays.equals(boxes.get(i), other.boxes.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 1;
        for (double[] b : boxes) {
            h = 31 * h + java.util.Arrays.hashCode(b);
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("Shape");
        for (double[] b : boxes) {
            text.append(java.util.Arrays.toString(b));
        }
        return text.toString();
    }
}
