// Stand-in for Minecraft's flower block (class_10760, newer than the public names); not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A flower plant that sits on a floor (the plant floor rule). */
public class class_10760 extends class_2261 {
    public static final MapCodec<class_10760> CODEC = method_54094(class_10760::new);

    public class_10760(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_10760> method_53969() {
        return CODEC;
    }
}
