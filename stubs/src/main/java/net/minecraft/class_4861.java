// Stand-in for Minecraft's ForgingScreenHandler (class_4861); not the game's code.
package net.minecraft;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A forging screen (anvil, smithing table): input slots, one output slot, and its result update. */
public abstract class class_4861 {
    /** Result slot. */
    public final class_1731 field_22479 = new class_1731();
    /** Input slots. */
    public final class_1263 field_22480;

    public class_4861(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        class_1799[] stacks = new class_1799[forgingSlotsManager.inputCount()];
        Arrays.fill(stacks, class_1799.field_8037);
        this.field_22480 = new class_1263() {
            @Override
            public class_1799 method_5438(int slot) {
                return stacks[slot];
            }

            @Override
            public void method_5447(int slot, class_1799 stack) {
                stacks[slot] = stack;
            }
        };
    }

    /** Recomputes the output slot from the input slots. */
    public abstract void method_24928();
}
