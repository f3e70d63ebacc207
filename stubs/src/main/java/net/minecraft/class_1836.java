// Stand-in for Minecraft's TooltipType (class_1836); not the game's code.
package net.minecraft;

/** Whether a tooltip is the basic or the advanced one; the mod's callbacks read nothing from it. */
public interface class_1836 {
}
