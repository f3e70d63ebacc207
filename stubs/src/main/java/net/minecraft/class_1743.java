// Stand-in for Minecraft's AxeItem (class_1743); not the game's code.
package net.minecraft;

/** A axe of a tool material; the attack numbers are not turned into attribute modifiers here. */
public class class_1743 extends class_1792 {
    public class_1743(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.tool(material));
    }
}
