// Stand-in for Minecraft's AreaEffectCloudEntity (class_1295); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A lingering cloud holding status effects; it shrinks away over its duration. */
public class class_1295 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    public float radius = 2.5f;
    public int duration = 600;

    public class_1295(class_1299<? extends class_1295> type, class_1937 world) {
        super(type, world);
    }

    public class_1295(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6083, world);
        method_5814(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Unlike Minecraft's cloud, this tick neither applies effects to nearby entities nor
        // changes the radius; it only expires.
        if (age >= duration) method_31472();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_11368 view) {
    }

    @Override
    protected void method_5652(class_11372 view) {
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
