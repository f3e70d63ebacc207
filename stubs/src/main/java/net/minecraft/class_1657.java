// Stand-in for Minecraft's PlayerEntity (class_1657); not the game's code.
package net.minecraft;

/**
 * A player: inventory (which also holds its equipment), abilities, item cooldowns and experience
 * level. Each tick also counts the cooldowns down and, on a server, ticks every held stack.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    public int field_7520;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
        attributes.put(class_5134.field_23719, 0.1);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return itemCooldownManager; }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(class_1661.slotOf(slot, inventory.field_7545));
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(class_1661.slotOf(slot, inventory.field_7545), stack);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
        if (method_73183() instanceof class_3218 world) {
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, this, equipmentSlotOf(i));
            }
        }
    }

    private class_1304 equipmentSlotOf(int i) {
        return switch (i) {
            case 36 -> class_1304.field_6166;
            case 37 -> class_1304.field_6172;
            case 38 -> class_1304.field_6174;
            case 39 -> class_1304.field_6169;
            case 40 -> class_1304.field_6171;
            default -> i == inventory.field_7545 ? class_1304.field_6173 : null;
        };
    }

    /**
     * Damage comes straight off health in this stub, while the game's player first reduces it by
     * armor and absorption and adds exhaustion.
     */
    @Override
    protected void method_6074(class_3218 world, class_1282 source, float amount) {
        super.method_6074(world, source, amount);
    }

    @Override
    public float method_6029() {
        return super.method_6029();
    }

    /** Creative players take no damage. */
    @Override
    public boolean method_33190() {
        return super.method_33190() && !abilities.field_7477;
    }
}
