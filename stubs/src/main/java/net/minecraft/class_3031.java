// Stand-in for Minecraft's Feature (class_3031); not the game's code.
package net.minecraft;

import com.mojang.serialization.Codec;

/** A world-generation feature: generate(context) places blocks and reports whether it did. */
public abstract class class_3031<FC extends class_3037> {
    /** Random patch: tries the patch's placed feature at random spots around the origin. */
    public static final class_3031<class_4638> field_21220 = new class_3031<>(null) {
        @Override
        public boolean method_13151(class_5821<class_4638> context) {
            class_4638 config = context.method_33656();
            class_5819 random = context.method_33654();
            boolean placed = false;
            for (int i = 0; i < config.tries(); i++) {
                class_2338 pos = context.method_33655().method_10069(
                        random.method_43048(config.xzSpread() + 1) - random.method_43048(config.xzSpread() + 1),
                        random.method_43048(config.ySpread() + 1) - random.method_43048(config.ySpread() + 1),
                        random.method_43048(config.xzSpread() + 1) - random.method_43048(config.xzSpread() + 1));
                // Skips the placed feature's placement modifiers, which the game applies.
                class_6796 placedFeature = config.feature().comp_349();
                if (placedFeature.comp_334().comp_349().method_12862(context.method_33652(), context.method_33653(), random, pos)) {
                    placed = true;
                }
            }
            return placed;
        }
    };
    /** Simple block: puts the provider's state at the origin when it is air. */
    public static final class_3031<class_3175> field_13518 = new class_3031<>(null) {
        @Override
        public boolean method_13151(class_5821<class_3175> context) {
            class_5281 world = context.method_33652();
            // Checks for air only; the game instead checks whether the state can be placed here.
            if (!world.method_22347(context.method_33655())) {
                return false;
            }
            world.method_8652(context.method_33655(),
                    context.method_33656().toPlace().method_23455(context.method_33654(), context.method_33655()), 2);
            return true;
        }
    };
    /** Ore: a small random walk of up to size blocks, each replacing the first matching target. */
    public static final class_3031<class_3124> field_13517 = new class_3031<>(null) {
        @Override
        public boolean method_13151(class_5821<class_3124> context) {
            class_3124 config = context.method_33656();
            class_5819 random = context.method_33654();
            class_5281 world = context.method_33652();
            class_2338 pos = context.method_33655();
            boolean placed = false;
            // The game's ore feature fills blobs along a line rather than walking.
            for (int i = 0; i < config.field_13723; i++) {
                class_2680 old = world.method_8320(pos);
                for (class_3124.class_5876 target : config.field_29063) {
                    if (target.field_29069.method_16768(old, random)) {
                        if (random.method_43057() >= config.field_29064 || !touchesAir(world, pos)) {
                            world.method_8652(pos, target.field_29070, 2);
                            placed = true;
                        }
                        break;
                    }
                }
                pos = pos.method_10069(random.method_43048(3) - 1, random.method_43048(3) - 1, random.method_43048(3) - 1);
            }
            return placed;
        }
    };

    /** The codec of this feature's config. */
    public final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    /** Runs the feature; the game calls it through a configured feature. */
    public abstract boolean method_13151(class_5821<FC> context);

    private static boolean touchesAir(class_5281 world, class_2338 pos) {
        return world.method_22347(pos.method_10084()) || world.method_22347(pos.method_10074())
                || world.method_22347(pos.method_10078()) || world.method_22347(pos.method_10067())
                || world.method_22347(pos.method_10072()) || world.method_22347(pos.method_10095());
    }
}
