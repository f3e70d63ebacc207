// Stand-in for Minecraft's EnchantmentHelper (class_1890); not the game's code.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    /** Puts the enchantments on the stack (an empty set removes them). */
    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        // The game writes stored enchantments for an enchanted book; this always uses the
        // enchantments component.
        if (enchantments.levels().isEmpty()) {
            stack.method_57381(class_9334.field_49633);
        } else {
            stack.method_57379(class_9334.field_49633, enchantments);
        }
    }
}
