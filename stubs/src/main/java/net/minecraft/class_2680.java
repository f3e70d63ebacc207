// Stand-in for Minecraft's BlockState (class_2680); not the game's code.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * One state of a block: the block and a value for each of its properties. Its public methods
 * are the engine's entry points; each dispatches to the block's hook, as the game would.
 */
public class class_2680 {
    /** Writes a state as "namespace:path[name=value,...]" and reads it back through the block registry. */
    public static final Codec<class_2680> field_24734 = Codec.STRING.xmap(class_2680::parse, class_2680::toString);

    private final class_2248 owner;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> table;

    public class_2680(class_2248 owner, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, class_2680> table) {
        this.owner = owner;
        this.values = values;
        this.table = table;
    }

    // --- properties ---

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return table.get(changed);
    }

    /** Like method_11657, but returns this state unchanged when it lacks the property. */
    public <T extends Comparable<T>, V extends T> class_2680 method_47968(class_2769<T> property, V value) {
        return values.containsKey(property) ? method_11657(property, value) : this;
    }

    // --- what the state is ---

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26215() {
        // This tests for the AirBlock class, while Minecraft's BlockState reads an air flag set
        // from the block's settings.
        return owner instanceof class_2246.AirBlock;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_7923.field_41175.method_47983(owner).method_40220(tag);
    }

    public class_3610 method_26227() {
        return owner.method_9545(this);
    }

    public class_3620 method_26205(class_1922 world, class_2338 pos) {
        return owner.settings.mapColor.apply(this);
    }

    public boolean method_31709() {
        // Always false here, while Minecraft's BlockState answers true for blocks that provide a
        // block entity.
        return false;
    }

    public List<class_1799> method_26189(class_8567.class_8568 builder) {
        return owner.method_9560(this, builder);
    }

    // --- shapes ---

    public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
        return owner.method_9530(this, world, pos, context);
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return method_26172(world, pos, class_3726.method_16194());
    }

    /** Whether the face toward the given side is a full, sturdy square: never for a block without collision, else from the outline shape. */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        // Minecraft judges the face from the block's sides shape and accepts a face covered
        // jointly by several boxes, while here a single outline box must cover it.
        return owner.method_54095().collidable && method_26218(world, pos).coversFace(direction);
    }

    public boolean method_30368(class_1922 world, class_2338 pos, class_2350 direction, class_5431 shapeType) {
        // The shape type is ignored, so every call runs the full-square test, while in Minecraft
        // the center and rigid types accept smaller faces.
        return method_26206(world, pos, direction);
    }

    // --- engine entry points ---

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        owner.method_9514(this, world, pos, random);
    }

    public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
        owner.method_9588(this, world, pos, random);
    }

    public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        owner.method_9612(this, world, pos, sourceBlock, wireOrientation, notify);
    }

    public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        owner.method_9615(this, world, pos, oldState, notify);
    }

    public class_2680 method_26191(class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return owner.method_9559(this, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return owner.method_9598(this, rotation);
    }

    public class_2680 method_26185(class_2415 mirror) {
        return owner.method_9569(this, mirror);
    }

    public void method_26175(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        owner.method_19286(world, state, hit, projectile);
    }

    @Override
    public String toString() {
        // This prints the registry id, which the codec above also writes, while Minecraft's
        // BlockState prints the block as Block{id} and its codec stores a Name and Properties map.
        class_2960 id = class_7923.field_41175.method_10221(owner);
        StringBuilder text = new StringBuilder(String.valueOf(id));
        if (!values.isEmpty()) {
            StringJoiner joiner = new StringJoiner(",", "[", "]");
            values.forEach((property, value) -> joiner.add(property.method_11899() + "=" + name(property, value)));
            text.append(joiner);
        }
        return text.toString();
    }

    private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }

    private static class_2680 parse(String text) {
        int open = text.indexOf('[');
        String id = open < 0 ? text : text.substring(0, open);
        int colon = id.indexOf(':');
        class_2248 block = class_7923.field_41175.method_10223(colon < 0
                ? class_2960.method_60656(id) : class_2960.method_60655(id.substring(0, colon), id.substring(colon + 1)));
        if (block == null) {
            throw new IllegalArgumentException("Unknown block in state " + text);
        }
        class_2680 state = block.method_9564();
        if (open >= 0) {
            for (String pair : text.substring(open + 1, text.length() - 1).split(",")) {
                String[] parts = pair.split("=", 2);
                for (class_2769<?> property : state.values.keySet()) {
                    if (property.method_11899().equals(parts[0])) {
                        state = with(state, property, parts[1]);
                    }
                }
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(state);
    }
}
