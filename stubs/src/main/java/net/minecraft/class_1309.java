// Stand-in for Minecraft's LivingEntity (class_1309); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * A living entity: health (tracked), base attributes from its type's default container,
 * equipment by slot, status effects, damage and a plain fall-and-drag movement each tick.
 */
public abstract class class_1309 extends class_1297 {
    private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.field_13320);

    protected final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final List<class_1293> statusEffects = new ArrayList<>();
    public float field_6241;
    public class_1282 lastDamageSource;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.CONTAINERS.get(type);
        attributes.putAll((defaults != null ? defaults : method_26827().method_26866()).baseValues);
        method_6033((float) method_26825(class_5134.field_23716));
    }

    /** The living base: max health, movement speed, armor, toughness, knockback resistance, burning time. */
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23724).method_26867(class_5134.field_23725)
                .method_26867(class_5134.field_23718).method_26867(class_5134.field_47761);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(HEALTH, 1.0f);
    }

    @Override
    protected void method_5749(class_11368 view) {
        method_6033((float) view.getDouble("Health", method_6032()));
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.method_71464("Health", method_6032());
    }

    @Override
    protected double method_7490() { return 0.08; }

    /** The base value of an attribute (0 when the entity has none of it). */
    public double method_26825(class_6880<class_1320> attribute) {
        // Only the base value; modifiers are never applied, unlike the game's attribute value.
        return attributes.getOrDefault(attribute, 0.0);
    }

    public float method_6032() { return field_6011.method_12789(HEALTH); }

    public void method_6033(float health) {
        field_6011.method_12778(HEALTH, Math.max(0, Math.min(health, (float) method_26825(class_5134.field_23716))));
    }

    public float method_6029() { return (float) method_26825(class_5134.field_23719); }

    // ---- equipment ----
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    // ---- status effects ----
    public boolean method_6092(class_1293 effect) { return statusEffects.add(effect); }

    public List<class_1293> method_6026() { return statusEffects; }

    // ---- damage ----
    public boolean method_33190() { return method_5805(); }

    /** Takes the damage off the health unless the entity cannot take damage; dies at 0 health. */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // No cooldown after a hit, so every hit in a tick lands; the game briefly ignores weaker
        // repeat hits.
        if (!method_33190() || method_6032() <= 0) return false;
        lastDamageSource = source;
        method_6074(world, source, amount);
        if (method_6032() <= 0) method_5650(class_5529.field_26998);
        return true;
    }

    protected void method_6074(class_3218 world, class_1282 source, float amount) {
        // The full amount comes off: no armor, toughness or effect reduction, unlike the game.
        method_6033(method_6032() - amount);
    }

    /**
     * Base tick, then the plain movement: gravity, move by velocity, drag. A server player is
     * moved by its client, not here.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (this instanceof class_3222) return;
        method_56990();
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        double f = method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * f, v.field_1351 * 0.98, v.field_1350 * f);
    }
}
