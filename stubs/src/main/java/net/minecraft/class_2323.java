// Stand-in for Minecraft's DoorBlock (class_2323); not the game's code.
package net.minecraft;

/** A Door of a block set type; the stand-in keeps the type and no open/facing states. */
public class class_2323 extends class_2248 {
    protected final class_8177 blockSetType;

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }
}
