// Stand-in for Minecraft's ShovelItem (class_1821); not the game's code.
package net.minecraft;

/** A shovel of a tool material; the attack numbers are not turned into attribute modifiers here. */
public class class_1821 extends class_1792 {
    public class_1821(class_9886 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.tool(material));
    }
}
