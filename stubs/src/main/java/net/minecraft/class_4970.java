// Stand-in for Minecraft's AbstractBlock (class_4970); not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Base of every block: keeps the settings it was built with and holds the per-state behaviour
 * hooks, which a block state (class_2680) dispatches to as the engine would.
 */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** The settings this block was made with (copied by class_2251.method_9630). */
    public class_2251 method_54095() {
        return settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(method_54096()).apply(instance, factory));
    }

    public static <B extends class_2248> RecordCodecBuilder<B, class_2251> method_54096() {
        return class_2251.CODEC.fieldOf("properties").forGetter(class_4970::method_54095);
    }

    public abstract class_1792 method_8389();

    // Per-state hooks; the defaults are what a plain block does.
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    /** What a block drops: its own item, when it has one. */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Ignores the builder and returns one stack of the block's own item. Minecraft instead
        // rolls the block's loot table from the builder's context, and gives nothing when the
        // block has no loot table.
        class_1792 item = method_8389();
        return item == null ? List.of() : List.of(item.method_7854());
    }

    /** How a block is placed next to others (none, XZ jitter, XYZ jitter). */
    public enum class_2250 {
        field_10656, field_10657, field_10655
    }

    /** Predicate on a state at a position for an extra argument (e.g. an entity type). */
    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    /** Predicate on a state at a position. */
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** Block settings: a mutable builder the block keeps; fields are public so a test can read them back. */
    public static class class_2251 {
        static final com.mojang.serialization.Codec<class_2251> CODEC = com.mojang.serialization.Codec.unit(class_2251::method_9637);

        public class_5321<class_2248> registryKey;
        public Function<class_2680, class_3620> mapColor = state -> class_3620.field_16008;
        public float hardness;
        public float resistance;
        public class_2498 soundGroup = class_2498.field_11544;
        public ToIntFunction<class_2680> luminance = state -> 0;
        public boolean randomTicks;
        public boolean collidable = true;
        public boolean opaque = true;
        public boolean toolRequired;
        public boolean burnable;
        public boolean forceSolid;
        public boolean replaceable;
        public class_3619 pistonBehavior = class_3619.field_15974;
        public class_2250 offsetType = class_2250.field_10656;
        public class_2766 instrument = class_2766.field_12648;
        /**
         * Here every spawn is allowed by default. Minecraft's default allows a spawn only on a
         * state whose top face is a full square and whose luminance is below 14.
         */
        public class_4972<class_1299<?>> allowsSpawning = (state, world, pos, type) -> true;
        /**
         * Here every state counts as a solid block by default. Minecraft's default asks whether
         * the state's shape is a full cube.
         */
        public class_4973 solidBlock = (state, world, pos) -> true;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** Copies every setting of the given block except its registry key. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 s = new class_2251();
            s.mapColor = from.mapColor;
            s.hardness = from.hardness;
            s.resistance = from.resistance;
            s.soundGroup = from.soundGroup;
            s.luminance = from.luminance;
            s.randomTicks = from.randomTicks;
            s.collidable = from.collidable;
            s.opaque = from.opaque;
            s.toolRequired = from.toolRequired;
            s.burnable = from.burnable;
            s.forceSolid = from.forceSolid;
            s.replaceable = from.replaceable;
            s.pistonBehavior = from.pistonBehavior;
            s.offsetType = from.offsetType;
            s.instrument = from.instrument;
            s.allowsSpawning = from.allowsSpawning;
            s.solidBlock = from.solidBlock;
            return s;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = state -> color;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_9618() {
            return method_9632(0.0F);
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_50013() {
            this.burnable = true;
            return this;
        }

        public class_2251 method_51369() {
            this.forceSolid = true;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            this.pistonBehavior = behavior;
            return this;
        }

        public class_2251 method_49229(class_2250 offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }

        public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
            this.allowsSpawning = predicate;
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            this.solidBlock = predicate;
            return this;
        }
    }
}
