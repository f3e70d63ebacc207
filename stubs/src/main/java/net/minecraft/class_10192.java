// Stand-in for Minecraft's EquippableComponent (class_10192); not the game's code.
package net.minecraft;

/** Where an item is worn, the sound of putting it on, its equipment asset, and whether a dispenser equips it. */
public record class_10192(class_1304 slot, class_6880<class_3414> equipSound, class_5321<class_10394> assetId, boolean dispensable) {
    public static class_10217 method_64202(class_1304 slot) {
        return new class_10217(slot);
    }

    public static final class class_10217 {
        private final class_1304 slot;
        /**
         * Defaults to null here, unlike the game's generic armor equip sound.
         */
        private class_6880<class_3414> equipSound;
        private boolean dispensable = true;

        class_10217(class_1304 slot) {
            this.slot = slot;
        }

        public class_10217 method_64205(class_6880<class_3414> equipSound) {
            this.equipSound = equipSound;
            return this;
        }

        public class_10217 method_64209(boolean dispensable) {
            this.dispensable = dispensable;
            return this;
        }

        public class_10192 method_64203() {
            return new class_10192(slot, equipSound, null, dispensable);
        }
    }
}
