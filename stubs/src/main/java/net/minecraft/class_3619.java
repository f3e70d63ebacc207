// Stand-in for Minecraft's PistonBehavior (class_3619); not the game's code.
package net.minecraft;

/** What a piston does to a block: push it normally or destroy it. */
public enum class_3619 {
    /**
     * Only two of the game's five behaviours.
     */
    field_15974, field_15971
}
