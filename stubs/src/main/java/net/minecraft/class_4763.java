// Stand-in for Minecraft's BiomeEffects (class_4763); not the game's code.
package net.minecraft;

import java.util.OptionalInt;

/** A biome's colours. */
public class class_4763 {
    public final int waterColor;
    public final OptionalInt grassColor;
    public final OptionalInt foliageColor;

    private class_4763(int waterColor, OptionalInt grassColor, OptionalInt foliageColor) {
        this.waterColor = waterColor;
        this.grassColor = grassColor;
        this.foliageColor = foliageColor;
    }

    public static class class_4764 {
        private int waterColor;
        private OptionalInt grassColor = OptionalInt.empty();
        private OptionalInt foliageColor = OptionalInt.empty();

        public class_4764 method_24395(int color) {
            waterColor = color;
            return this;
        }

        public class_4764 method_30822(int color) {
            grassColor = OptionalInt.of(color);
            return this;
        }

        public class_4764 method_30821(int color) {
            foliageColor = OptionalInt.of(color);
            return this;
        }

        public class_4763 method_24391() {
            return new class_4763(waterColor, grassColor, foliageColor);
        }
    }
}
