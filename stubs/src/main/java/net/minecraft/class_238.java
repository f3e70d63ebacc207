// Stand-in for Minecraft's Box (class_238); not the game's code.
package net.minecraft;

/** An axis-aligned box. */
public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    /** The unit box whose low corner is the point. */
    public static class_238 method_29968(class_243 pos) {
        return new class_238(pos.field_1352, pos.field_1351, pos.field_1350, pos.field_1352 + 1, pos.field_1351 + 1, pos.field_1350 + 1);
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_1014(double d) {
        return method_1009(d, d, d);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /**
     * No equals or hashCode here, so two boxes with the same bounds are equal only when they are
     * the same object, unlike Minecraft's Box, which compares its six bounds.
     */
    @Override
    public String toString() {
        return "Box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + " -> " + field_1320 + ", " + field_1325 + ", " + field_1324 + "]";
    }
}
