// Stand-in for Minecraft's Entity (class_1297); not the game's code.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A plain entity: type, world, id, uuid, position (and the previous one), velocity, a box sized
 * from the type, on-ground flag, fall distance, removal and a data tracker built from
 * {@link #method_5693}.
 */
public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final class_1299<?> type;
    private class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid;
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private class_243 velocity = class_243.field_1353;
    private class_238 box;
    private boolean onGround;
    public double field_6017;
    protected int age;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.uuid = UUID.randomUUID();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56911();
        this.method_5814(0, 0, 0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_11368 view);

    protected abstract void method_5652(class_11372 view);

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    public class_1937 method_73183() { return world; }
    public void setWorld(class_1937 world) { this.world = world; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public class_5819 method_59922() { return field_5974; }
    public class_8109 method_48923() { return world.method_48963(); }

    // ---- position, velocity, box ----
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49638(method_73189()); }
    public class_238 method_5829() { return box; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double w = type.width / 2.0;
        this.box = new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public void method_5762(double x, double y, double z) { this.velocity = velocity.method_1031(x, y, z); }

    public double method_5707(class_243 pos) {
        double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_24828() { return onGround; }

    /** The unit look vector for a pitch and yaw in degrees. */
    public final class_243 method_5631(float pitch, float yaw) {
        double p = pitch * (Math.PI / 180.0), w = -yaw * (Math.PI / 180.0);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_4050 method_18376() { return class_4050.field_18076; }
    /**
     * The pose is ignored and this always returns the type's eye height; in the game, eye height
     * depends on the pose.
     */
    public float method_18381(class_4050 pose) { return type.eyeHeight; }

    // ---- removal ----
    public boolean method_5805() { return removalReason == null; }
    public boolean method_31481() { return removalReason != null; }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public void method_5650(class_5529 reason) {
        if (removalReason == null) removalReason = reason;
    }

    // ---- ticking and movement ----
    /** Base tick: remember the previous position and count the age. */
    public void method_5773() {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        age++;
    }

    /** No portals exist in the stand-in world, so no teleport is ever due. */
    protected void method_60698() {
    }

    /** No stand-in block reacts to an entity standing inside it. */
    protected void method_61409() {
    }

    protected double method_7490() { return 0.0; }

    protected void method_56990() {
        double g = method_7490();
        if (g != 0.0) velocity = velocity.method_1031(0, -g, 0);
    }

    protected class_5799 method_33570() { return class_5799.field_28630; }

    public boolean method_5863() { return false; }

    /** Moves by the given offset; a non-air, non-water block under the feet stops a fall. */
    public void method_5784(class_1313 type, class_243 movement) {
        double nx = x + movement.field_1352, ny = y + movement.field_1351, nz = z + movement.field_1350;
        boolean landed = false;
        // This only handles downward moves, against full-cube floors in the single column under
        // the feet. The game collides with block shapes on every axis and across the whole box.
        if (movement.field_1351 <= 0) {
            // The highest block under the feet whose top lies between the old and new feet height.
            int fx = (int) Math.floor(nx), fz = (int) Math.floor(nz);
            for (int by = (int) Math.floor(y - 1 + 1.0E-7); by >= (int) Math.ceil(ny - 1 - 1.0E-4); by--) {
                class_2680 state = world.method_8320(new class_2338(fx, by, fz));
                if (!state.method_26215() && state.method_26204() != class_2246.field_10382) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
        }
        if (landed) {
            if (movement.field_1351 < 0) velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            field_6017 = 0;
        } else if (movement.field_1351 < 0) {
            field_6017 -= movement.field_1351;
        }
        onGround = landed;
        method_5814(nx, ny, nz);
    }

    /** Whether the entity stands in a water block. */
    public boolean method_5876() {
        // This checks only the block at the feet, where the game tests the fluid across the whole
        // box.
        return world.method_8320(method_24515()).method_26204() == class_2246.field_10382;
    }

    // ---- drops ----
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        // An empty stack is spawned too, and no pickup delay is set; the game returns null for an
        // empty stack.
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    // ---- saving ----
    public void method_5647(class_11372 view) {
        view.putString("id", String.valueOf(class_7923.field_41177.method_10221(type)));
        view.putString("UUID", uuid.toString());
        view.putDouble("x", x);
        view.putDouble("y", y);
        view.putDouble("z", z);
        view.putDouble("vx", velocity.field_1352);
        view.putDouble("vy", velocity.field_1351);
        view.putDouble("vz", velocity.field_1350);
        view.putDouble("fall_distance", field_6017);
        view.putString("on_ground", String.valueOf(onGround));
        method_5652(view);
    }

    public void method_5651(class_11368 view) {
        view.getString("UUID").ifPresent(s -> uuid = UUID.fromString(s));
        method_5814(view.getDouble("x", x), view.getDouble("y", y), view.getDouble("z", z));
        velocity = new class_243(view.getDouble("vx", 0), view.getDouble("vy", 0), view.getDouble("vz", 0));
        field_6017 = view.getDouble("fall_distance", 0);
        onGround = view.getString("on_ground").map(Boolean::parseBoolean).orElse(false);
        method_5749(view);
    }

    /** Takes over the saved state of another entity, keeping its own id. */
    public void method_5878(class_1297 original) {
        class_11372 view = new class_11372();
        original.method_5647(view);
        this.method_5651(new class_11368(view));
    }

    /** Makes a copy of this entity at the target (in the target world) and removes this one. */
    public class_1297 method_5731(class_5454 target) {
        class_1297 copy = type.method_5883(target.world(), class_3730.field_16459);
        if (copy == null) return null;
        copy.method_5878(this);
        copy.method_5814(target.position().field_1352, target.position().field_1351, target.position().field_1350);
        copy.method_18799(target.velocity());
        target.world().method_8649(copy);
        this.method_5650(class_5529.field_27002);
        return copy;
    }

    public static enum class_5529 {
        field_26998, // KILLED
        field_26999, // DISCARDED
        field_27002  // CHANGED_DIMENSION
    }

    public static enum class_5799 {
        field_28630 // NONE
    }
}
