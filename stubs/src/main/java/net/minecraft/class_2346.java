// Stand-in for Minecraft's FallingBlock (class_2346); not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A block that falls (becomes a falling-block entity) when the cell below it is free. */
public abstract class class_2346 extends class_2248 {
    protected class_2346(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2346> method_53969();

    /** Falls on a scheduled tick when the cell below is free and the block is inside the world. */
    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_10128(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
            method_10132(class_1540.method_40005(world, pos, state));
        }
    }

    /** Lets a subclass adjust the falling entity just spawned; the plain block changes nothing. */
    protected void method_10132(class_1540 entity) {
    }

    /** A falling block passes through air, fluids and replaceable blocks. */
    public static boolean method_10128(class_2680 state) {
        // Minecraft also lets falling blocks through fire-tagged blocks; this stub does not.
        return state.method_26215() || state.method_26204().settings.replaceable || !state.method_26227().method_39360(class_3612.field_15906);
    }

    /** Called when the falling entity of this block breaks on landing; nothing more happens here. */
    public void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
    }

    /** The dust colour: the state's map colour. */
    public int method_10130(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26205(world, pos).field_16011;
    }
}
