// Stand-in for Minecraft's ProjectileEntity (class_1676); not the game's code.
package net.minecraft;

/** A projectile; what it is and how it flies is up to the subclass. */
public abstract class class_1676 extends class_1297 {
    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }
}
