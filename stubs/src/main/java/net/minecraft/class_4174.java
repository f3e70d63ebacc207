// Stand-in for Minecraft's FoodComponent (class_4174); not the game's code.
package net.minecraft;

/** What eating gives: nutrition, saturation, and whether it can be eaten when not hungry. */
public record class_4174(int nutrition, float saturation, boolean canAlwaysEat) {
    public static final class class_4175 {
        private int nutrition;
        private float saturationModifier;
        /**
         * Always false here, because there is no setter; the game's builder can set it.
         */
        private boolean canAlwaysEat;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /** Saturation is nutrition x modifier x 2. */
        public class_4174 method_19242() {
            return new class_4174(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat);
        }
    }
}
