// Stand-in for Minecraft's Item (class_1792); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/** An item type: its default components come from the settings it was built with. */
public class class_1792 implements class_1935 {
    /** Block -> its block item; each block item puts itself here, and a block's asItem reads it. */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final Map<class_9331<?>, Object> components;
    private final class_5321<class_1792> registryKey;

    /**
     * A missing registry key is allowed here, unlike the game, whose item construction throws when
     * the id is not set.
     */
    public class_1792(class_1793 settings) {
        this.components = Map.copyOf(settings.components);
        this.registryKey = settings.registryKey;
    }

    /** The components every new stack of this item starts with. */
    public Map<class_9331<?>, Object> components() {
        return components;
    }

    /** The key attached to the settings (null when none was). */
    public class_5321<class_1792> registryKey() {
        return registryKey;
    }

    /** Translation key item.namespace.path, from the registry key. */
    public String method_7876() {
        return registryKey == null ? "item.unregistered" : "item." + registryKey.method_29177().method_12836() + "." + registryKey.method_29177().method_12832();
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /** Inventory tick; the plain item does nothing on it. */
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
    }

    /** Extra attack damage on top of the attribute damage: none for a plain item. */
    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
        return 0.0F;
    }

    @Override
    public String toString() {
        return registryKey == null ? "unregistered item" : registryKey.method_29177().toString();
    }

    /** What a tooltip is built with (registries, tick rate, map state in the game); the plain one has none. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }

    /** Item settings: the components the item gets, and its registry key. */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        class_5321<class_1792> registryKey;

        public class_1793() {
            // Only stack size and rarity start here; the game's settings also default lore,
            // enchantments, repair cost and attribute modifiers.
            components.put(class_9334.field_50071, 64);
            components.put(class_9334.field_50073, class_1814.field_8906);
        }

        /** Sets a component (null removes it). */
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            if (value == null) {
                components.remove(type);
            } else {
                components.put(type, value);
            }
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.registryKey = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return method_57349(class_9334.field_50071, maxCount);
        }

        /** Durability: max damage, damage 0 and a stack size of 1. */
        public class_1793 method_7895(int maxDamage) {
            method_57349(class_9334.field_50072, maxDamage);
            method_57349(class_9334.field_49629, 0);
            return method_7889(1);
        }

        public class_1793 method_7894(class_1814 rarity) {
            return method_57349(class_9334.field_50073, rarity);
        }

        public class_1793 method_62833(class_4174 food, class_10124 consumable) {
            method_57349(class_9334.field_50075, food);
            return method_57349(class_9334.field_53964, consumable);
        }

        public class_1793 method_57348(class_9285 modifiers) {
            return method_57349(class_9334.field_49636, modifiers);
        }

        public class_1793 method_61649(int enchantability) {
            return method_57349(class_9334.field_54195, enchantability);
        }

        public class_1793 method_61647(class_6862<class_1792> repairTag) {
            return method_57349(class_9334.field_54197, repairTag);
        }

        public class_1793 method_60745(class_5321<class_9793> song) {
            return method_57349(class_9334.field_52175, song);
        }

        /** Spawn egg: binds the entity type it spawns. */
        public class_1793 method_72499(class_1299<?> entityType) {
            return method_57349(class_9334.field_49609, entityType);
        }

        /** Sword: the tool settings of the material. */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            // Attack damage and speed are ignored; the game's sword settings also add attack
            // modifiers.
            return tool(material);
        }

        /** Pickaxe: the tool settings of the material. */
        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        /** Armor piece of the material for the type: durability, modifiers, enchantability, equip slot, repair tag. */
        public class_1793 method_66332(class_1741 material, class_8051 type) {
            method_7895(type.method_56690(material.comp_3166()));
            method_57348(material.method_63993(type));
            method_61649(material.comp_3167());
            method_57349(class_9334.field_54196, new class_10192(type.method_48399(), material.comp_2300(), material.comp_3168(), true));
            return method_61647(material.comp_2301());
        }

        /** Durability, enchantability and repair tag of a tool material. */
        class_1793 tool(class_9886 material) {
            method_7895(material.durability());
            method_61649(material.enchantability());
            return method_61647(material.repairItems());
        }
    }
}
