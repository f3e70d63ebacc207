// Stand-in for Minecraft's EntityRenderer (class_897); not the game's code.
package net.minecraft;

/** Fills a render state from an entity, then renders that state into a command queue. */
public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    /** Base state: the packed light at the entity's block (block light from method_24087, sky light the world's). */
    public void method_62354(T entity, S state, float tickDelta) {
        class_2338 pos = entity.method_24515();
        state.field_61820 = method_24087(entity, pos) << 4 | entity.method_73183().method_22339(pos) << 20;
    }

    /** Block light at the position: the world's light level there. Public so a test can ask it. */
    public int method_24087(T entity, class_2338 pos) {
        // Minecraft gives 15 for a burning entity; this stub never does.
        return entity.method_73183().method_22339(pos);
    }

    /** Base render: the shadow, when the renderer casts one. */
    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        if (field_4673 > 0.0F) {
            queue.submitShadow(matrices, field_4673);
        }
    }
}
