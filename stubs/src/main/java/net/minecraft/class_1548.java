// Stand-in for Minecraft's CreeperEntity (class_1548); not the game's code.
package net.minecraft;

/**
 * A creeper: once ignited its fuse counts up each tick and at 30 it explodes. The plain explosion
 * is recorded in the world, effect clouds are left for its status effects, and it is discarded.
 */
public class class_1548 extends class_1588 {
    private static final class_2940<Boolean> CHARGED = class_2945.method_12791(class_1548.class, class_2943.field_13323);
    private static final class_2940<Boolean> IGNITED = class_2945.method_12791(class_1548.class, class_2943.field_13323);
    private int lastFuseTime;
    private int currentFuseTime;
    private final int fuseTime = 30;
    private final int explosionRadius = 3;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CHARGED, false);
        builder.method_56912(IGNITED, false);
    }

    public void method_7004() { field_6011.method_12778(IGNITED, true); }

    public boolean method_61492() { return field_6011.method_12789(CHARGED); }

    /** Charges or uncharges the creeper (in the game a lightning strike charges it). */
    public void setCharged(boolean charged) { field_6011.method_12778(CHARGED, charged); }

    /** Fuse progress for the renderer, between the last and current tick. */
    public float method_7003(float tickDelta) {
        return (lastFuseTime + (currentFuseTime - lastFuseTime) * tickDelta) / (fuseTime - 2);
    }

    @Override
    public void method_5773() {
        if (method_5805()) {
            lastFuseTime = currentFuseTime;
            // Counts only up, and only while ignited; the game's fuse also counts back down when
            // the creeper stops fusing.
            if (field_6011.method_12789(IGNITED)) currentFuseTime++;
            if (currentFuseTime >= fuseTime) {
                currentFuseTime = fuseTime;
                method_7006();
            }
        }
        super.method_5773();
    }

    /** Explodes on the server: records the plain explosion, leaves clouds, and is discarded. */
    public void method_7006() {
        if (!method_73183().method_8608()) {
            float power = method_61492() ? 2.0f : 1.0f;
            method_73183().createExplosion(this, method_23317(), method_23318(), method_23321(), explosionRadius * power);
            method_7001();
            method_31472();
        }
    }

    /** Leaves one area effect cloud carrying the creeper's status effects, if it has any. */
    protected void method_7001() {
        if (method_6026().isEmpty()) return;
        class_1295 cloud = new class_1295(method_73183(), method_23317(), method_23318(), method_23321());
        cloud.effects.addAll(method_6026());
        method_73183().method_8649(cloud);
    }
}
