// Stand-in for Minecraft's EntityModel (class_583); not the game's code.
package net.minecraft;

/** A model over a part tree, posed from a render state. */
public abstract class class_583<S extends class_10017> {
    protected final class_630 root;

    protected class_583(class_630 root) {
        this.root = root;
    }

    /** Base pose: every part back at rest; subclasses then turn their parts. */
    public void method_2819(S state) {
        root.resetPose();
    }

    /** The layer this model draws with for the texture (entity cutout). */
    public final class_1921 method_23500(class_2960 texture) {
        // Fixed here; Minecraft uses the model's layer factory.
        return new class_1921("entity_cutout_no_cull", texture);
    }

    public class_630 getRootPart() {
        return root;
    }
}
