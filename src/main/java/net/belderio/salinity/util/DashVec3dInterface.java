/*
 * The defaults let an implementor skip storage: the setter does nothing and the getter returns the
 * constant class_243.field_1353.
 */
package net.belderio.salinity.util;

import net.minecraft.class_243;

public interface DashVec3dInterface {
    default void setDashVec3d(class_243 dashVec3d) {

    }
    default class_243 getDashVec3d() {
        return class_243.field_1353;
    }
}
