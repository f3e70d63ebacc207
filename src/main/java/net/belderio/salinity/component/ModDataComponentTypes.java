/*
 * Registers one integer data component type, SALAR_HELMET_CHARGE, under the salinity namespace.
 * Registration happens in the static initializer, so calling register() only makes the class load
 * and then logs a line.
 */
package net.belderio.salinity.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.belderio.salinity.Salinity;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
    public static final class_9331<Integer> SALAR_HELMET_CHARGE;

    private static <T> class_9331<T> registerData(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        // Each name becomes the id salinity:name. The operator configures a fresh builder before
        // it is built and registered.
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("salinity", name), builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    public static void register() {
        Salinity.LOGGER.info("Registering Data Component Types for salinity");
    }

    static {
        SALAR_HELMET_CHARGE = registerData("salar_helmet_charge", (builder) -> {
            return builder.method_57881(Codec.INT).method_57882(class_9135.field_49675);
        });
    }
}
