// Stand-in for Minecraft's AnvilScreenHandler (class_1706); not the game's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** The anvil: input 0 is repaired by input 1 and/or renamed into the output, for a level cost. */
public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();
    private int field_7776;
    @Nullable
    private String field_7774;

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId, playerInventory, context, new class_8047(2));
    }

    public int method_17369() {
        return field_7770.method_17407();
    }

    /** Types a new name and recomputes the result. */
    public boolean method_7625(String newItemName) {
        this.field_7774 = newItemName;
        method_24928();
        return true;
    }

    /**
     * The plain anvil: the output is a copy of input 0; a second stack of the same item adds its
     * remaining durability, one of its repair tag repairs a quarter of the max damage (using one
     * item); a typed name (not blank, not the current name) renames it. Each change costs a level;
     * with no change there is no output.
     */
    @Override
    public void method_24928() {
        class_1799 first = field_22480.method_5438(0);
        class_1799 second = field_22480.method_5438(1);
        field_7776 = 0;
        field_7770.method_17404(0);
        if (first.method_7960()) {
            field_22479.method_5447(0, class_1799.field_8037);
            return;
        }
        class_1799 result = first.method_7972();
        int cost = 0;
        if (!second.method_7960()) {
            if (!result.method_7963()) {
                field_22479.method_5447(0, class_1799.field_8037);
                return;
            }
            int max = result.method_7936();
            class_6862<class_1792> repairTag = result.method_58694(class_9334.field_54197);
            if (second.method_31574(result.method_7909())) {
                // The game also adds 12% of max damage when joining two stacks; here only the
                // remaining durability is summed (max 100, damage 70 and 40 gives 10).
                result.method_7974(result.method_7919() - (max - second.method_7919()));
            } else if (repairTag != null && class_7923.field_41178.method_47983(second.method_7909()).method_40220(repairTag)) {
                result.method_7974(result.method_7919() - max / 4);
                field_7776 = 1;
            } else {
                field_22479.method_5447(0, class_1799.field_8037);
                return;
            }
            cost++;
        }
        if (field_7774 != null && !class_3544.method_57181(field_7774) && !field_7774.equals(first.method_7964().getString())) {
            result.method_57379(class_9334.field_49631, class_2561.method_43470(field_7774));
            cost++;
        }
        field_7770.method_17404(cost);
        field_22479.method_5447(0, cost == 0 ? class_1799.field_8037 : result);
    }
}
