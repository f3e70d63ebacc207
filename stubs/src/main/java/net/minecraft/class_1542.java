// Stand-in for Minecraft's ItemEntity (class_1542); not the game's code.
package net.minecraft;

/** A dropped item stack: falls, slides to rest, and despawns after 6000 ticks. */
public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        this.stack = stack;
        method_18800(world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1799 method_6983() { return stack; }

    @Override
    protected double method_7490() { return 0.04; }

    @Override
    public void method_5773() {
        super.method_5773();
        method_56990();
        method_5784(class_1313.field_6308, method_18798());
        double f = method_24828() ? 0.6 * 0.98 : 0.98;
        method_18799(method_18798().method_18805(f, 0.98, f));
        if (age >= 6000) method_31472();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_11368 view) {
        stack = view.data.get("Item") instanceof class_1799 saved ? saved : class_1799.field_8037;
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.data.put("Item", stack);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Item entities never take damage in this stub, unlike the game, where damage lowers an
        // item entity's health and can destroy it.
        return false;
    }
}
