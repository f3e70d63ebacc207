// Stand-in for Minecraft's FenceGateBlock (class_2349); not the game's code.
package net.minecraft;

/** A fence gate of a wood type; the stand-in keeps the type and no open/facing states. */
public class class_2349 extends class_2248 {
    protected final class_4719 type;

    public class_2349(class_4719 type, class_4970.class_2251 settings) {
        super(settings);
        this.type = type;
    }
}
