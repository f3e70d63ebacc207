/*
 * Gives implementors a no-op setShouldDash by default, so only overriding classes react to the
 * flag.
 */
package net.belderio.salinity.util;

public interface DashInterface {
    default void setShouldDash(boolean shouldDash) {

    }
}
