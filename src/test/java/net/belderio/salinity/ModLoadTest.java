/*
 * Loads the mod once through StandInLoader, then checks by exact ids and counts what the common
 * and client initialisers left in the game registries and Fabric hooks. Both tests read the global
 * state that this one load leaves behind. salinityIds narrows a registry to salinity-namespace
 * paths, so entries from other namespaces never affect the sets compared. Adding or removing any
 * block, item, payload, potion, layer or listener changes these expectations, which then have to
 * be updated with it.
 */
package net.belderio.salinity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;

import net.belderio.salinity.block.ModBlocks;
import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.util.DashInterface;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The mod loads through the stand-in loader, with every mixin applied, and registers on both sides. */
class ModLoadTest {
    /**
     * BeforeAll runs once per class, so the mod is loaded a single time and both tests depend on
     * that load having finished.
     */
    @BeforeAll
    static void load() {
        StandInLoader.load();
    }

    /**
     * Keeps ids whose namespace equals "salinity" and maps each one to its path, so salinity:dash
     * becomes "dash"; the result is a set, so order is ignored.
     */
    private static Set<String> salinityIds(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals("salinity"))
                .map(class_2960::method_12832).collect(Collectors.toSet());
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("salinity", path);
    }

    @Test
    void commonSideRegistersEverything() {
        // Passes only when loading added DashInterface to that class's supertypes.
        assertTrue(DashInterface.class.isAssignableFrom(class_1657.class), "PlayerEntityMixin applied");
        // Exact set equality, so any extra salinity entry in either registry fails the test.
        assertEquals(Set.of("salar_helmet_charge"), salinityIds(class_7923.field_49658));
        assertEquals(Set.of("dash"), salinityIds(class_7923.field_41172));
        Set<String> blocks = salinityIds(class_7923.field_41175);
        assertEquals(43, blocks.size());
        // Every salinity block must have an item under the same id, and it must be the same object
        // that class_1792.field_8003 holds for that block. The block id is the failure message.
        for (String block : blocks) {
            class_1792 item = class_7923.field_41178.method_10223(id(block));
            assertSame(item, class_1792.field_8003.get(class_7923.field_41175.method_10223(id(block))), block);
        }
        // The 43 block items plus 21 items of their own; a new block adds one to each count.
        assertEquals(43 + 21, salinityIds(class_7923.field_41178).size());
        class_1792 truffleBlock = class_7923.field_41178.method_10223(id("petrified_truffle_block"));
        assertEquals(class_1304.field_6169, ((net.minecraft.class_10192) truffleBlock.components().get(class_9334.field_54196)).slot());
        assertEquals(class_1814.field_8903, class_7923.field_41178.method_10223(id("salar_block")).components().get(class_9334.field_50073));
        assertEquals(1, ModItems.NITRO_POCKET_WATCH.components().get(class_9334.field_50071));
        assertEquals(64, ModItems.SALT_POWDER.components().get(class_9334.field_50071));
        assertEquals(id("salinity_tooltip"), ModItems.SALT_POWDER.components().get(class_9334.field_54198));
        assertSame(ModEntities.HOT_ROD_CREEPER, ModItems.HOT_ROD_CREEPER_SPAWN_EGG.components().get(class_9334.field_49609));
        assertSame(ModItems.SALT_POWDER, class_7923.field_44687.method_10223(id("salt_powder")).method_7747().method_7909());
        // Only counts are pinned for these two registries, not ids.
        assertEquals(5, salinityIds(class_7923.field_41144).size());
        assertEquals(4, salinityIds(class_7923.field_41180).size());

        class_1299<?> bomb = class_7923.field_41177.method_10223(id("sodium_bomb"));
        class_1299<?> creeper = class_7923.field_41177.method_10223(id("hot_rod_creeper"));
        // The float overload compares exactly, so the sizes must be these float literals, not
        // merely close to them.
        assertEquals(0.98f, bomb.width);
        assertEquals(0.98f, bomb.height);
        assertEquals(0.6f, creeper.width);
        assertEquals(1.7f, creeper.height);
        assertEquals(0.3, FabricDefaultAttributeRegistry.CONTAINERS.get(creeper).baseValues.get(class_5134.field_23719));

        // Compared by path only, so the namespace of these five ids is not checked here. The
        // client-to-server ids below are compared as full ids.
        assertEquals(Set.of("dash_effects", "player_client_movement", "salar_charge_hud", "sodium_explosion", "petrified_truffle_break"),
                PayloadTypeRegistry.playS2C().ids().stream().map(class_2960::method_12832).collect(Collectors.toSet()));
        assertEquals(Set.of(id("dash_keybind")), PayloadTypeRegistry.playC2S().ids());
        // The server must handle exactly the one client-to-server payload and nothing more.
        assertEquals(Set.of(id("dash_keybind")), ServerPlayNetworking.getGlobalReceivers());
        assertEquals(Set.of("salinity_haste", "strong_salinity_haste", "long_salinity_haste"), salinityIds(class_7923.field_41179));
        assertEquals(3, FabricBrewingRecipeRegistryBuilder.BUILD.listeners().size());
    }

    @Test
    void clientSideRegistersEverything() {
        assertEquals(2, ItemTooltipCallback.EVENT.listeners().size());
        // Exact set: any block given a render layer has to be listed here.
        assertEquals(Set.of(ModBlocks.SODIUM_GRASS, ModBlocks.SODIUM_SHORT_GRASS, ModBlocks.HALITE_ORCHID, ModBlocks.PETRIFIED_SAHUARO_FLOWER,
                ModBlocks.PETRIFIED_TRUFFLE_STEM, ModBlocks.SALT_CLUSTER, ModBlocks.LARGE_SALT_BUD, ModBlocks.MEDIUM_SALT_BUD, ModBlocks.SMALL_SALT_BUD),
                BlockRenderLayerMap.layers().keySet());
        // containsAll allows renderer factories for other entity types as well.
        assertTrue(net.minecraft.class_5619.factories().keySet().containsAll(Set.of(ModEntities.SODIUM_BOMB, ModEntities.HOT_ROD_CREEPER)));
        // Layers are compared by their string form, namespace:path#layer.
        assertEquals(Set.of("salinity:sodium_bomb#main", "salinity:hot_rod_creeper#main"),
                EntityModelLayerRegistry.providers().keySet().stream().map(Object::toString).collect(Collectors.toSet()));
        // Builds and bakes each registered layer's model data, so a provider that fails while
        // building also fails the test.
        EntityModelLayerRegistry.providers().values().forEach(provider -> assertNotNull(provider.createModelData().bake()));
        // Must equal the four salinity entries counted in the same registry by the common test.
        assertEquals(4, ParticleFactoryRegistry.getInstance().factories().keySet().stream()
                .filter(type -> class_7923.field_41180.method_10221(type).method_12836().equals("salinity")).count());
        var hud = HudElementRegistry.entries();
        // Only the first and last HUD entries are pinned, so elements may be added between them.
        assertEquals(id("salar_charge_hud"), hud.get(0).id());
        assertEquals(id("salar_bar"), hud.get(hud.size() - 1).id());
        // orElseThrow fails the test when no key with this translation key exists.
        var dash = KeyBindingHelper.registered().stream().filter(k -> k.getTranslationKey().equals("key.salinity.dash")).findFirst().orElseThrow();
        assertEquals(GLFW.GLFW_KEY_R, dash.getCode());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        // Every server-to-client payload id must have a client receiver, and no other receivers
        // may exist.
        assertEquals(PayloadTypeRegistry.playS2C().ids(), ClientPlayNetworking.getGlobalReceivers());
    }
}
