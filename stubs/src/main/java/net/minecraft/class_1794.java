// Stand-in for Minecraft's HoeItem (class_1794); not the game's code.
package net.minecraft;

/** A hoe of a tool material; the attack numbers are not turned into attribute modifiers here. */
public class class_1794 extends class_1792 {
    public class_1794(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.tool(material));
    }
}
