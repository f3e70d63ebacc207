// Stand-in for Minecraft's WoodType (class_4719); not the game's code.
package net.minecraft;

/** A named wood type with its block set type and sounds. */
public record class_4719(String name, class_8177 setType, class_2498 soundType) {
    public static final class_4719 field_21676 = new class_4719("oak", class_8177.field_42823, class_2498.field_11547);
}
