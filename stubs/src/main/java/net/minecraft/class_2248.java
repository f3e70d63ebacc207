// Stand-in for Minecraft's Block (class_2248); not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * A block: builds its states from the properties method_9515 adds and keeps a default state,
 * which subclasses may replace in their constructor (method_9590).
 */
public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    protected final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.stateManager = builder.method_11668(class_2680::new);
        this.defaultState = stateManager.method_11664();
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    /** The state placed for a placement context; plain blocks place their default state. */
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    /** Called as a player breaks the block; returns the state that was broken. */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Only returns the state; Minecraft also spawns break particles and emits a block-destroy
        // game event.
        return state;
    }

    public void method_9586(class_3218 world, class_2338 pos, class_1927 explosion) {
    }

    public boolean method_9533(class_1927 explosion) {
        return true;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public float method_9520() {
        return settings.resistance;
    }

    /** The item registered under the block's own id, or null when there is none. */
    @Override
    public class_1792 method_8389() {
        // Minecraft never gives null here but the air item for a block without one.
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id == null ? null : class_7923.field_41178.method_10223(id);
    }

    /** A column shape centred on the block, size wide, from minY to maxY (0..16 units). */
    public static class_265 method_66404(double size, double minY, double maxY) {
        double lo = (16.0 - size) / 2.0;
        return class_259.method_1081(lo / 16.0, minY / 16.0, lo / 16.0, (lo + size) / 16.0, maxY / 16.0, (lo + size) / 16.0);
    }

    /** A box centred in x and y, size wide, from minZ to maxZ (0..16 units): the north-facing form. */
    public static class_265 method_66408(double size, double minZ, double maxZ) {
        double lo = (16.0 - size) / 2.0;
        return class_259.method_1081(lo / 16.0, lo / 16.0, minZ / 16.0, (lo + size) / 16.0, (lo + size) / 16.0, maxZ / 16.0);
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id != null ? id : settings.registryKey != null ? settings.registryKey.method_29177() : "?") + "}";
    }
}
