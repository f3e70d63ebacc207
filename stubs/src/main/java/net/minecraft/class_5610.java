// Stand-in for Minecraft's ModelPartData (class_5610); not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One part of a model description: cuboids, pivot, and named children. */
public class class_5610 {
    public final List<class_5606.Cuboid> cuboids;
    public final class_5603 transform;
    public final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_5606.Cuboid> cuboids, class_5603 transform) {
        this.cuboids = List.copyOf(cuboids);
        this.transform = transform;
    }

    /** Adds (or replaces) the named child and returns it. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder.cuboids, transform);
        // Replacing drops the old child's children, which Minecraft carries over.
        children.put(name, child);
        return child;
    }

    /** Makes the model part tree this describes. */
    public class_630 bake() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake()));
        return new class_630(cuboids, parts, transform);
    }
}
