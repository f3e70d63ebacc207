// Stand-in for Minecraft's MobEntityRenderer (class_927); not the game's code.
package net.minecraft;

/** Renders a living entity with its model: scale hook, pose, texture and white-flash overlay. */
public abstract class class_927<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected final M model;

    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.field_4673 = shadowRadius;
    }

    public abstract class_2960 method_3885(S state);

    protected void method_4042(S state, class_4587 matrices) {
    }

    /** White-flash progress, 0..1. */
    protected float method_23185(S state) {
        return 0.0F;
    }

    @Override
    public void method_62354(T entity, S state, float tickDelta) {
        method_62355(entity, state, tickDelta);
    }

    /** Living state: the base state plus the head yaw. */
    public void method_62355(T entity, S state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);
        state.field_53447 = entity.field_6241;
    }

    @Override
    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        method_4042(state, matrices);
        model.method_2819(state);
        // Always uses the not-hurt row; the game uses the hurt row while hurt, tinting red.
        int overlay = class_4608.method_23625(class_4608.method_23210(method_23185(state)), 10);
        queue.method_73489(model, state, matrices, model.method_23500(method_3885(state)), state.field_61820, overlay, state.field_61821, null);
        matrices.method_22909();
        super.method_3936(state, matrices, queue, cameraState);
    }
}
