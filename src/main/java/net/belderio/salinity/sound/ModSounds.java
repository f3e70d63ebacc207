/*
 * Registers the mod's sound events from static field initialisers. Calling registerSounds, which
 * itself only logs, loads the class and so runs the DASH registration.
 */
package net.belderio.salinity.sound;

import net.belderio.salinity.Salinity;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Played at the dashing player by the dash-effects receiver. The id is "salinity:dash".
     */
    public static final class_3414 DASH = registerSoundEvent("dash");

    /**
     * Builds one id from the mod id and name, uses it both for the event and as its registry key,
     * and returns the registered value.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655(Salinity.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        Salinity.LOGGER.info("Registering Mod Sounds for " + Salinity.MOD_ID);
    }
}
