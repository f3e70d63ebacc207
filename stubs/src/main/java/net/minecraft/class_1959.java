// Stand-in for Minecraft's Biome (class_1959); not the game's code.
package net.minecraft;

/** A biome: climate, colours, generation and spawn settings, kept as built. */
public class class_1959 {
    public final boolean precipitation;
    public final float temperature;
    public final float downfall;
    public final class_4763 effects;
    public final class_5485 generationSettings;
    public final class_5483 spawnSettings;

    private class_1959(class_1960 builder) {
        this.precipitation = builder.precipitation;
        this.temperature = builder.temperature;
        this.downfall = builder.downfall;
        this.effects = builder.effects;
        this.generationSettings = builder.generationSettings;
        this.spawnSettings = builder.spawnSettings;
    }

    public static class class_1960 {
        private boolean precipitation = true;
        private float temperature;
        private float downfall;
        private class_4763 effects;
        private class_5485 generationSettings;
        private class_5483 spawnSettings;

        public class_1960 method_48164(boolean precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public class_1960 method_8747(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public class_1960 method_8727(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public class_1960 method_24379(class_4763 effects) {
            this.effects = effects;
            return this;
        }

        public class_1960 method_30973(class_5485 generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        public class_1960 method_30974(class_5483 spawnSettings) {
            this.spawnSettings = spawnSettings;
            return this;
        }

        public class_1959 method_30972() {
            // Settings never set stay at their defaults (null or zero) here, where Minecraft's
            // biome builder throws IllegalStateException when parameters are missing.
            return new class_1959(this);
        }
    }
}
