// Stand-in for Minecraft's render command queue (class_11659); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

/** Records what renderers submit, with the matrix as it was at submission. */
public class class_11659 {
    public record ModelSubmit(class_583<?> model, class_10017 state, Matrix4f matrix, int depth, class_1921 layer,
            int light, int overlay, int outlineColor) {
    }

    public record ShadowSubmit(Matrix4f matrix, float radius) {
    }

    public final List<ModelSubmit> models = new ArrayList<>();
    public final List<ShadowSubmit> shadows = new ArrayList<>();

    /**
     * The crumbling overlay argument is not kept in the record.
     */
    public <S extends class_10017> void method_73489(class_583<? super S> model, S state, class_4587 matrices, class_1921 layer,
            int light, int overlay, int outlineColor, Object crumblingOverlay) {
        models.add(new ModelSubmit(model, state, new Matrix4f(matrices.peek()), matrices.depth(), layer, light, overlay, outlineColor));
    }

    public void submitShadow(class_4587 matrices, float radius) {
        shadows.add(new ShadowSubmit(new Matrix4f(matrices.peek()), radius));
    }
}
