// Stand-in for Minecraft's BlockItem (class_1747); not the game's code.
package net.minecraft;

import java.util.Map;

/** The item of a block; it enters itself in class_1792.field_8003 so the block finds its item. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        method_7713(field_8003, this);
    }

    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(block, item);
    }

    /** Block items are named like their block: block.namespace.path. */
    @Override
    public String method_7876() {
        return super.method_7876().replaceFirst("^item\\.", "block.");
    }
}
