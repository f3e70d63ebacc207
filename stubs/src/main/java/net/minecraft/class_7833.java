// Stand-in for Minecraft's RotationAxis (class_7833); not the game's code.
package net.minecraft;

import org.joml.Quaternionf;

/** A rotation about a fixed axis. */
public interface class_7833 {
    class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad);
    class_7833 field_40716 = rad -> new Quaternionf().rotationY(rad);

    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) {
        return rotation((float) Math.toRadians(deg));
    }
}
