// Stand-in for Minecraft's ExperienceDroppingBlock (class_2431); not the game's code.
package net.minecraft;

/** A block (an ore) that drops experience from the given range when mined. */
public class class_2431 extends class_2248 {
    public final class_6017 experience;

    public class_2431(class_6017 experience, class_4970.class_2251 settings) {
        super(settings);
        this.experience = experience;
    }
}
