// Stand-in for Minecraft's VoxelShapes (class_259); not the game's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Makes shapes: the full cube, the empty shape, boxes, and a shape turned toward each side. */
public final class class_259 {
    private static final class_265 FULL = new class_265(List.of(new double[] {0, 0, 0, 1, 1, 1}));
    private static final class_265 EMPTY = new class_265(List.of());

    private class_259() {
    }

    public static class_265 method_1077() {
        return FULL;
    }

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Unlike the game's cuboid, which throws IllegalArgumentException, this stub accepts any
        // min that is above its max.
        return new class_265(List.of(new double[] {minX, minY, minZ, maxX, maxY, maxZ}));
    }

    /**
     * Given the shape of a block facing north (resting against the south face, growing toward
     * -z), the shape for each facing: it rests against the face opposite that side.
     */
    public static Map<class_2350, class_265> method_66504(class_265 northShape) {
        Map<class_2350, class_265> map = new EnumMap<>(class_2350.class);
        for (class_2350 facing : class_2350.values()) {
            List<double[]> turned = new java.util.ArrayList<>();
            for (double[] b : northShape.boxes) {
                double x0 = b[0], y0 = b[1], z0 = b[2], x1 = b[3], y1 = b[4], z1 = b[5];
                // depth d runs from the supporting face (d = 0) outward; n = 1 - z turns north's z into d.
                double d0 = 1 - z1, d1 = 1 - z0;
                turned.add(switch (facing) {
                    case field_11043 -> new double[] {x0, y0, z0, x1, y1, z1};
                    case field_11035 -> new double[] {x0, y0, d0, x1, y1, d1};
                    case field_11034 -> new double[] {d0, y0, x0, d1, y1, x1};
                    case field_11039 -> new double[] {z0, y0, x0, z1, y1, x1};
                    case field_11036 -> new double[] {x0, d0, y0, x1, d1, y1};
                    case field_11033 -> new double[] {x0, z0, y0, x1, z1, y1};
                });
            }
            map.put(facing, new class_265(turned));
        }
        return map;
    }
}
