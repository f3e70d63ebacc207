// Stand-in for Fabric API's WoodTypeBuilder; not Fabric's code.
package net.fabricmc.fabric.api.object.builder.v1.block.type;

import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_8177;

/** Builds a wood type, here starting from a copy of another. */
public final class WoodTypeBuilder {
    private final class_2498 soundGroup;

    private WoodTypeBuilder(class_2498 soundGroup) {
        this.soundGroup = soundGroup;
    }

    public static WoodTypeBuilder copyOf(class_4719 woodType) {
        // Copies the sound group only; Fabric copies all.
        return new WoodTypeBuilder(woodType.soundType());
    }

    /** The new wood type, named by the id's text form, using the given block set type. */
    public class_4719 build(class_2960 id, class_8177 setType) {
        return new class_4719(id.toString(), setType, soundGroup);
    }
}
