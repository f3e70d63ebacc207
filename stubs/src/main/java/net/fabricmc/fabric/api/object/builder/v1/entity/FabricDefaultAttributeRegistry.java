// Stand-in for Fabric API's FabricDefaultAttributeRegistry; not Fabric's code.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

/** Keeps each living entity type's default attributes; living entities take theirs from here. */
public final class FabricDefaultAttributeRegistry {
    public static final Map<class_1299<?>, class_5132> CONTAINERS = new ConcurrentHashMap<>();

    private FabricDefaultAttributeRegistry() {
    }

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        CONTAINERS.put(type, builder.method_26866());
    }
}
