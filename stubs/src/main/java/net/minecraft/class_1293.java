// Stand-in for Minecraft's StatusEffectInstance (class_1293); not the game's code.
package net.minecraft;

/** One effect with its duration in ticks and amplifier (0 is level I). */
public class class_1293 {
    private final class_6880<class_1291> effect;
    private final int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() { return effect + " x" + (amplifier + 1) + ", duration " + duration; }
}
