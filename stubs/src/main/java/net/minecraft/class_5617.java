// Stand-in for Minecraft's EntityRendererFactory (class_5617); not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    /** What a renderer is made from: baked model parts and the block render manager. */
    class class_5618 {
        private final class_776 blockRenderManager = new class_776();

        /** Bakes the part tree from the model data registered for the layer. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.providers().get(layer);
            if (provider == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return provider.createModelData().bake();
        }

        public class_776 method_43337() {
            return blockRenderManager;
        }
    }
}
