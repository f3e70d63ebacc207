// Stand-in for Fabric API's BlockSetTypeBuilder; not Fabric's code.
package net.fabricmc.fabric.api.object.builder.v1.block.type;

import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_8177;

/** Builds a block set type, here starting from a copy of another. */
public final class BlockSetTypeBuilder {
    private final boolean openByHand;
    private final class_2498 soundGroup;

    private BlockSetTypeBuilder(boolean openByHand, class_2498 soundGroup) {
        this.openByHand = openByHand;
        this.soundGroup = soundGroup;
    }

    public static BlockSetTypeBuilder copyOf(class_8177 setType) {
        // Copies only these two; Fabric copies every property.
        return new BlockSetTypeBuilder(setType.canOpenByHand(), setType.soundType());
    }

    /** The new set type, named by the id's text form. */
    public class_8177 build(class_2960 id) {
        return new class_8177(id.toString(), openByHand, soundGroup);
    }
}
