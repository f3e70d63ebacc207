// Stand-in for Minecraft's ItemStack (class_1799); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** An item, a count and the stack's own component values (starting from the item's defaults). */
public final class class_1799 {
    /** The empty stack: air, count 0. */
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        class_1792 asItem = item == null ? null : item.method_8389();
        this.item = asItem == null ? class_1802.field_8162 : asItem;
        this.count = count;
        this.components = new HashMap<>(this.item.components());
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    /** Sets the value (null removes it) and returns the old one. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public int method_7919() {
        Integer damage = method_58694(class_9334.field_49629);
        return damage == null ? 0 : damage;
    }

    /** Sets the damage, kept within 0..max damage. */
    public void method_7974(int damage) {
        method_57379(class_9334.field_49629, Math.max(0, Math.min(damage, method_7936())));
    }

    public int method_7936() {
        Integer max = method_58694(class_9334.field_50072);
        return max == null ? 0 : max;
    }

    public boolean method_7963() {
        // An unbreakable component does not stop damage here, unlike the game.
        return method_7936() > 0 && method_57826(class_9334.field_49629);
    }

    /** Whether the stack should break now: it is damageable and its damage reached its max damage. */
    public boolean method_61657() {
        return method_7963() && method_7919() >= method_7936();
    }

    public class_9304 method_58657() {
        class_9304 enchantments = method_58694(class_9334.field_49633);
        return enchantments == null ? class_9304.field_49385 : enchantments;
    }

    public class_2561 method_65130() {
        return method_58694(class_9334.field_49631);
    }

    /** The custom name when there is one, else the item's translated name. */
    public class_2561 method_7964() {
        class_2561 custom = method_65130();
        return custom != null ? custom : class_2561.method_43471(method_7909().method_7876());
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
