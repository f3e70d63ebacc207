// Stand-in for Minecraft's CraftingResultInventory (class_1731); not the game's code.
package net.minecraft;

/** The one-slot inventory a crafting or forging result is written to. */
public class class_1731 implements class_1263 {
    private class_1799 stack = class_1799.field_8037;

    @Override
    public class_1799 method_5438(int slot) {
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.stack = stack;
    }
}
