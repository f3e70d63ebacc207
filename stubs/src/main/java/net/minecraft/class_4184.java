// Stand-in for Minecraft's Camera (class_4184); not the game's code.
package net.minecraft;

import org.joml.Quaternionf;

/** Where the camera is and how it is turned; a test sets both. */
public class class_4184 {
    public class_243 pos = new class_243(0.0, 0.0, 0.0);
    public Quaternionf rotation = new Quaternionf();
}
