// Stand-in for Minecraft's ModelPart (class_630); not the game's code.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A baked model part: cuboids, pivot, current rotation and named children. */
public class class_630 {
    public final List<class_5606.Cuboid> cuboids;
    public final Map<String, class_630> children;
    public final class_5603 transform;
    /** Pitch, in radians. */
    public float field_3654;
    /** Yaw, in radians. */
    public float field_3675;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(children));
        this.transform = transform;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Puts this part and all below it back to the rest pose. */
    public void resetPose() {
        // Zeroed here; Minecraft restores the part's default transform, pivot and roll included.
        field_3654 = 0.0F;
        field_3675 = 0.0F;
        children.values().forEach(class_630::resetPose);
    }
}
