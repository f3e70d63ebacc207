// Stand-in for Minecraft's Blocks (class_2246); not the game's code.
package net.minecraft;

/** The vanilla blocks the mod names, registered in the block registry under their minecraft: ids. */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new AirBlock(settings().method_9634().method_51371()));
    public static final class_2248 field_10382 = register("water", new FluidBlock(class_3612.field_15910, class_3612.field_15909, settings().method_9634().method_51371().method_9632(100.0F)));
    public static final class_2248 field_10164 = register("lava", new FluidBlock(class_3612.field_15908, class_3612.field_15907, settings().method_9634().method_51371().method_9632(100.0F).method_9631(state -> 15)));
    public static final class_2248 field_9987 = register("bedrock", new class_2248(settings().method_31710(class_3620.field_16023).method_9629(-1.0F, 3600000.0F)));
    /**
     * Blue ice gets no slipperiness setting here, while the game gives it 0.989.
     */
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(settings().method_9632(2.8F).method_9626(class_2498.field_11537)));
    /**
     * TNT, the nether portal and the bamboo button are plain class_2248 blocks here, without the
     * behaviour of the game's TNT, portal and button block classes.
     */
    public static final class_2248 field_10375 = register("tnt", new class_2248(settings().method_9618().method_9626(class_2498.field_11535)));
    public static final class_2248 field_10316 = register("nether_portal", new class_2248(settings().method_9634().method_9629(-1.0F, 0.0F).method_9626(class_2498.field_11537)));
    public static final class_2248 field_40286 = register("bamboo_button", new class_2248(settings().method_9634().method_9632(0.5F).method_9626(class_2498.field_11547)));

    public static final class_2248 field_10418 = register("coal_ore", new class_2431(class_6019.method_35017(0, 2), ore(3.0F)));
    public static final class_2248 field_27120 = register("copper_ore", new class_2431(class_6016.method_34998(0), ore(3.0F)));
    public static final class_2248 field_10212 = register("iron_ore", new class_2431(class_6016.method_34998(0), ore(3.0F)));
    public static final class_2248 field_10571 = register("gold_ore", new class_2431(class_6016.method_34998(0), ore(3.0F)));
    public static final class_2248 field_10080 = register("redstone_ore", new class_2449(ore(3.0F).method_9640()));
    public static final class_2248 field_10090 = register("lapis_ore", new class_2431(class_6019.method_35017(2, 5), ore(3.0F)));
    public static final class_2248 field_10442 = register("diamond_ore", new class_2431(class_6019.method_35017(3, 7), ore(3.0F)));
    public static final class_2248 field_10013 = register("emerald_ore", new class_2431(class_6019.method_35017(3, 7), ore(3.0F)));
    public static final class_2248 field_29219 = register("deepslate_coal_ore", new class_2431(class_6019.method_35017(0, 2), ore(4.5F)));
    public static final class_2248 field_29221 = register("deepslate_copper_ore", new class_2431(class_6016.method_34998(0), ore(4.5F)));
    public static final class_2248 field_29027 = register("deepslate_iron_ore", new class_2431(class_6016.method_34998(0), ore(4.5F)));
    public static final class_2248 field_29026 = register("deepslate_gold_ore", new class_2431(class_6016.method_34998(0), ore(4.5F)));
    public static final class_2248 field_29030 = register("deepslate_redstone_ore", new class_2449(ore(4.5F).method_9640()));
    public static final class_2248 field_29028 = register("deepslate_lapis_ore", new class_2431(class_6019.method_35017(2, 5), ore(4.5F)));
    public static final class_2248 field_29029 = register("deepslate_diamond_ore", new class_2431(class_6019.method_35017(3, 7), ore(4.5F)));
    public static final class_2248 field_29220 = register("deepslate_emerald_ore", new class_2431(class_6019.method_35017(3, 7), ore(4.5F)));

    private class_2246() {
    }

    /** Spawn predicate that refuses every entity type. */
    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }

    /** State predicate that is never true. */
    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    private static class_4970.class_2251 ore(float hardness) {
        return settings().method_31710(class_3620.field_16023).method_29292().method_9629(hardness, 3.0F);
    }

    private static class_2248 register(String path, class_2248 block) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(path));
        block.settings.method_63500(key);
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    /** The empty cell: no shape, replaceable. */
    public static final class AirBlock extends class_2248 {
        AirBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    }

    /**
     * A water or lava cell. LEVEL 0 holds the still fluid (level 8); 1..7 the flowing fluid of
     * level 8 - LEVEL; 8..15 falling flowing fluid of level 8.
     */
    public static final class FluidBlock extends class_2248 {
        private final class_3611 still;
        private final class_3611 flowing;

        FluidBlock(class_3611 still, class_3611 flowing, class_4970.class_2251 settings) {
            super(settings);
            this.still = still;
            this.flowing = flowing;
            method_9590(method_9564().method_11657(class_2741.field_12538, 0));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12538);
        }

        @Override
        protected class_3610 method_9545(class_2680 state) {
            int level = state.method_11654(class_2741.field_12538);
            if (level == 0) {
                return still.method_15729(false);
            }
            return level >= 8 ? flowing.method_15728(8, true) : flowing.method_15728(8 - level, false);
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    }
}
