// Stand-in for Minecraft's ItemConvertible (class_1935); not the game's code.
package net.minecraft;

/** Anything that stands for an item: items themselves and blocks (their block item). */
public interface class_1935 {
    class_1792 method_8389();
}
