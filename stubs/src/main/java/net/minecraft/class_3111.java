// Stand-in for Minecraft's DefaultFeatureConfig (class_3111); not the game's code.
package net.minecraft;

import com.mojang.serialization.Codec;

/** The empty config of features that carry no settings. */
public class class_3111 implements class_3037 {
    public static final class_3111 INSTANCE = new class_3111();
    public static final Codec<class_3111> field_24893 = Codec.unit(INSTANCE);
}
