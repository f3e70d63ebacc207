// Stand-in for Minecraft's BlockPos (class_2338); not the game's code.
package net.minecraft;

/** An immutable block position. */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    public class_2338 method_10079(class_2350 dir, int n) {
        return method_10069(dir.method_10148() * n, dir.method_10164() * n, dir.method_10165() * n);
    }

    public class_2338 method_10093(class_2350 dir) {
        return method_10079(dir, 1);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10087(int n) {
        return method_10079(class_2350.field_11033, n);
    }

    public class_2338 method_10095() {
        return method_10076(1);
    }

    public class_2338 method_10076(int n) {
        return method_10079(class_2350.field_11043, n);
    }

    public class_2338 method_10072() {
        return method_10079(class_2350.field_11035, 1);
    }

    public class_2338 method_10067() {
        return method_10079(class_2350.field_11039, 1);
    }

    public class_2338 method_10078() {
        return method_10089(1);
    }

    public class_2338 method_10089(int n) {
        return method_10079(class_2350.field_11034, n);
    }
}
