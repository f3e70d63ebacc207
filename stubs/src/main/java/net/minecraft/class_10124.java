// Stand-in for Minecraft's ConsumableComponent (class_10124); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** How an item is consumed: time, animation, sound, particles, and the effects consuming applies. */
public record class_10124(float consumeSeconds, class_1839 useAction, class_6880<class_3414> sound, boolean hasParticles,
        List<class_10132> onConsumeEffects) {
    public static class_10125 method_62850() {
        return new class_10125();
    }

    public static final class class_10125 {
        private float consumeSeconds = 1.6F;
        private class_1839 useAction = class_1839.field_8950;
        /**
         * The sound starts as null in this stub, unlike Minecraft's builder, which defaults it to
         * the generic eating sound.
         */
        private class_6880<class_3414> sound;
        private boolean hasParticles = true;
        private final List<class_10132> effects = new ArrayList<>();

        public class_10125 method_62852(float consumeSeconds) {
            this.consumeSeconds = consumeSeconds;
            return this;
        }

        public class_10125 method_62853(class_1839 useAction) {
            this.useAction = useAction;
            return this;
        }

        public class_10125 method_62855(class_6880<class_3414> sound) {
            this.sound = sound;
            return this;
        }

        public class_10125 method_62856(boolean hasParticles) {
            this.hasParticles = hasParticles;
            return this;
        }

        public class_10125 method_62854(class_10132 effect) {
            effects.add(effect);
            return this;
        }

        public class_10124 method_62851() {
            return new class_10124(consumeSeconds, useAction, sound, hasParticles, List.copyOf(effects));
        }
    }
}
