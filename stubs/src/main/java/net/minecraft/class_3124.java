// Stand-in for Minecraft's OreFeatureConfig (class_3124); not the game's code.
package net.minecraft;

import java.util.List;

/** Ore vein targets (checked in order), vein size and the chance to discard a block touching air. */
public class class_3124 implements class_3037 {
    public final List<class_5876> field_29063;
    public final int field_13723;
    public final float field_29064;

    public class_3124(List<class_5876> targets, int size, float discardOnAirChance) {
        this.field_29063 = targets;
        this.field_13723 = size;
        this.field_29064 = discardOnAirChance;
    }

    public class_3124(List<class_5876> targets, int size) {
        this(targets, size, 0.0F);
    }

    public static class_5876 method_33994(class_3825 test, class_2680 state) {
        return new class_5876(test, state);
    }

    /** One target: which states to replace (field_29069) and with what (field_29070). */
    public static class class_5876 {
        public final class_3825 field_29069;
        public final class_2680 field_29070;

        class_5876(class_3825 test, class_2680 state) {
            this.field_29069 = test;
            this.field_29070 = state;
        }
    }
}
