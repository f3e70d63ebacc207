/*
 * Charge accessors that default to a no-op setter and a getter returning 0 for implementors that
 * don't override them.
 */
package net.belderio.salinity.util;

public interface SalarChargeInterface {
    default void setSalarCharge(int salarCharge) {

    }
    default int getSalarCharge() {
        return 0;
    }
}
