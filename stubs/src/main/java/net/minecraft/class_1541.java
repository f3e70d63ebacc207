// Stand-in for Minecraft's TntEntity (class_1541); not the game's code.
package net.minecraft;

/** Primed TNT: falls, and when its fuse runs out on the server records a power-4 explosion. */
public class class_1541 extends class_1297 {
    private static final class_2940<Integer> FUSE = class_2945.method_12791(class_1541.class, class_2943.field_13327);

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The igniter is ignored in this stub, unlike the game's primed TNT, which keeps it as the
     * entity that caused the explosion.
     */
    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        this(class_1299.field_6063, world);
        method_5814(x, y, z);
        double angle = world.field_9229.method_43058() * Math.PI * 2;
        method_18800(-Math.sin(angle) * 0.02, 0.2, -Math.cos(angle) * 0.02);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(FUSE, 80);
    }

    public int method_6969() { return field_6011.method_12789(FUSE); }

    public void method_6967(int fuse) { field_6011.method_12778(FUSE, fuse); }

    @Override
    protected double method_7490() { return 0.04; }

    @Override
    public void method_5773() {
        super.method_5773();
        method_56990();
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.98));
        if (method_24828()) method_18799(method_18798().method_18805(0.7, -0.5, 0.7));
        int fuse = method_6969() - 1;
        method_6967(fuse);
        if (fuse <= 0) {
            method_31472();
            if (!method_73183().method_8608()) {
                method_73183().createExplosion(this, method_23317(), method_23318() + 0.0625, method_23321(), 4.0f);
            }
        }
    }

    @Override
    protected void method_5749(class_11368 view) {
        method_6967(view.method_71432("fuse", (short) 80));
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.method_71471("fuse", (short) method_6969());
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
