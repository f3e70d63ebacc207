// Stand-in for Minecraft's ColoredFallingBlock (class_8812); not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A falling block whose dust has a fixed colour. */
public class class_8812 extends class_2346 {
    /**
     * Decoding ignores the colour and gives 0, where Minecraft's codec reads it.
     */
    public static final MapCodec<class_8812> CODEC = method_54094(settings -> new class_8812(new class_8805(0), settings));

    protected final class_8805 color;

    public class_8812(class_8805 color, class_4970.class_2251 settings) {
        super(settings);
        this.color = color;
    }

    @Override
    protected MapCodec<? extends class_8812> method_53969() {
        return CODEC;
    }

    @Override
    public int method_10130(class_2680 state, class_1922 world, class_2338 pos) {
        return color.rgba();
    }
}
