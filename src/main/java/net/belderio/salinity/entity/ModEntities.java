/*
 * Creates and registers the mod's two entity types, a sodium bomb and a hot rod creeper, under
 * salinity ids. Both types are built and registered by static field initializers when the class
 * first loads. registerModEntities then adds the creeper's default attributes, and by that point
 * the field already exists.
 */
package net.belderio.salinity.entity;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.entity.custom.HotRodCreeperEntity;
import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
    private static class_5321<class_1299<?>> keyOf(String id) {
        return class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("salinity", id));
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> type) {
        class_5321<class_1299<?>> key = keyOf(id);
        // The same key goes both to the builder and to the registry, so the type's own key matches
        // its registry entry.
        return class_2378.method_39197(class_7923.field_41177, key, type.method_5905(key));
    }

    public static final class_1299<SodiumBombEntity> SODIUM_BOMB =
        register("sodium_bomb", class_1299.class_1300
                .method_5903(SodiumBombEntity::new, class_1311.field_17715)
                .method_63006()
                .method_19947()
                .method_17687(0.98f, 0.98f)
                .method_55687(0.15f)
                .method_27299(10)
                .method_27300(10)
        );
        public static final class_1299<HotRodCreeperEntity> HOT_ROD_CREEPER = register("hot_rod_creeper", class_1299.class_1300.method_5903(HotRodCreeperEntity::new, class_1311.field_6302).method_17687(0.6F, 1.7F).method_27299(8));

    public static void registerModEntities() {
        // HotRodCreeperEntity.createAttributes supplies the attribute set.
        FabricDefaultAttributeRegistry.register(HOT_ROD_CREEPER, HotRodCreeperEntity.createAttributes());
        Salinity.LOGGER.info("Registering Mod Entities for salinity");
    }

    /**
     * Empty; attributes are registered in registerModEntities instead.
     */
    public static void registerAttributes() {}
}
