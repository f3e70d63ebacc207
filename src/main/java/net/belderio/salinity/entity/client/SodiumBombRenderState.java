package net.belderio.salinity.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class SodiumBombRenderState extends class_10017 {
    /**
     * Counts down with the partial tick. It is set in SodiumBombRenderer.method_62354.
     */
    public float fuse;
    /**
     * May be null.
     */
    @Nullable
    public class_2680 blockState;
}
