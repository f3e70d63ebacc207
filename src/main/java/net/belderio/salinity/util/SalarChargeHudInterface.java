/*
 * Charge for the HUD; the default of 0 makes ModHudRenderer draw nothing for implementors that
 * don't override it.
 */
package net.belderio.salinity.util;

public interface SalarChargeHudInterface {
    default void setSalarChargeHud(int salarCharge) {

    }
    default int getSalarChargeHud() {
        return 0;
    }
}
