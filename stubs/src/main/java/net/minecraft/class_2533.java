// Stand-in for Minecraft's TrapdoorBlock (class_2533); not the game's code.
package net.minecraft;

/** A Trapdoor of a block set type; the stand-in keeps the type and no open/facing states. */
public class class_2533 extends class_2248 {
    protected final class_8177 blockSetType;

    public class_2533(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }
}
