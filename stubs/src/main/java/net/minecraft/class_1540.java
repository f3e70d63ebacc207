// Stand-in for Minecraft's FallingBlockEntity (class_1540); not the game's code.
package net.minecraft;

/**
 * A falling block: falls under gravity; on landing it places its block where it lands, or, when
 * set to be destroyed on landing, calls its block's destroyed-on-landing hook instead.
 */
public class class_1540 extends class_1297 {
    private class_2680 blockState = class_2246.field_10124.method_9564();
    private boolean destroyedOnLanding;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    /** Turns the block at pos into a falling entity at the block's centre; the cell becomes air. */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(class_1299.field_6089, world);
        entity.blockState = state;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        entity.field_6014 = entity.method_23317();
        entity.field_6036 = entity.method_23318();
        entity.field_5969 = entity.method_23321();
        // Always leaves air, where the game leaves a waterlogged block's fluid behind.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        world.method_8649(entity);
        return entity;
    }

    public class_2680 method_6962() { return blockState; }

    public void method_49181() { destroyedOnLanding = true; }

    /** Calls the landing block's destroyed-on-landing hook. */
    public void method_32752(class_2248 block, class_2338 pos) {
        if (block instanceof class_2346 falling) {
            falling.method_10129(method_73183(), pos, this);
        }
    }

    @Override
    protected double method_7490() { return 0.04; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_31481()) return;
        if (blockState.method_26215()) {
            method_31472();
            return;
        }
        method_56990();
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.98));
        if (method_73183().method_8608() || !method_24828()) return;
        class_2338 pos = method_24515();
        method_31472();
        if (destroyedOnLanding) {
            method_32752(blockState.method_26204(), pos);
        } else if (method_73183().method_8320(pos).method_26215()) {
            method_73183().method_8501(pos, blockState);
        } else if (method_73183() instanceof class_3218 server) {
            method_5775(server, blockState.method_26204().method_8389().method_7854());
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_11368 view) {
        blockState = view.method_71426("BlockState", class_2680.field_24734).orElse(blockState);
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.method_71468("BlockState", class_2680.field_24734, blockState);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
