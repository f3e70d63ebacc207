// Stand-in for Minecraft's particle quad submittable (class_11944); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

/** Records the camera-relative quads particles submit. */
public class class_11944 {
    public record Quad(double x, double y, double z, Quaternionf rotation, float size, class_1058 sprite,
            float red, float green, float blue, float alpha, int light, class_3940.class_11941 renderType) {
    }

    public final List<Quad> quads = new ArrayList<>();

    public void submitQuad(Quad quad) {
        quads.add(quad);
    }
}
