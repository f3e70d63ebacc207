/*
 * Exercises the mod's client-side hooks: item tooltips through ItemTooltipCallback, entity
 * renderers built from class_5619.factories(), the hot rod creeper model layer, three particle
 * factories, and the salar charge HUD fed through ClientPlayNetworking. The helpers build a
 * renderer, fill its state from an entity with method_62354, and render into a fresh class_11659
 * queue while checking that the matrix stack ends balanced. Each test then reads its results from
 * the recorded model submits, particle quads or HUD draws. All tests share the static WORLD; the
 * emitter test clears its particle list, and the HUD test puts and then removes a light level in
 * it.
 */
package net.belderio.salinity.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.belderio.salinity.entity.ModEntities;
import net.belderio.salinity.entity.client.SodiumBombRenderState;
import net.belderio.salinity.entity.client.ModModelLayers;
import net.belderio.salinity.entity.custom.HotRodCreeperEntity;
import net.belderio.salinity.entity.custom.SodiumBombEntity;
import net.belderio.salinity.item.ModItems;
import net.belderio.salinity.networking.packet.SalarChargeHudS2CPayload;
import net.belderio.salinity.particle.ModParticleTypes;
import net.belderio.salinity.util.CustomKeybinds;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    /**
     * One world shared by every test in the class, so anything a test leaves in its particles or
     * lightLevels can be seen by the next test.
     */
    static final class_638 WORLD = new class_638(7L);

    @BeforeAll
    static void load() {
        // Runs once before the first test, so every registry lookup in the helpers below happens
        // after StandInLoader.load has returned.
        StandInLoader.load();
    }

    /**
     * Invokes the tooltip event for a fresh stack of the item and collects whatever lines the
     * listeners append; an item that no listener handles yields an empty list, as SALAR_INGOT
     * shows at the end of tooltips.
     */
    static List<class_2561> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(item), class_1792.class_9635.field_51353, new class_1836() { }, lines);
        return lines;
    }

    /**
     * Builds a renderer from the factory registered for the entity type. The double cast through
     * class_897<?, ?> lets the caller choose T and S freely, so a wrong S is not caught here and
     * only fails later, with a ClassCastException, when the state is used.
     */
    @SuppressWarnings("unchecked")
    static <T extends class_1297, S extends class_10017> class_897<T, S> renderer(class_1299<T> type) {
        return (class_897<T, S>) (class_897<?, ?>) class_5619.factories().get(type).create(new class_5617.class_5618());
    }

    static <T extends class_1297, S extends class_10017> class_11659 render(class_897<T, S> r, S state, class_4587 matrices) {
        class_11659 queue = new class_11659();
        r.method_3936(state, matrices, queue, new class_12075());
        // The stack starts at depth 1, so this fails for any renderer that leaves a pushed matrix
        // behind, before the leftover can distort later checks.
        assertEquals(1, matrices.depth(), "push and pop balance");
        return queue;
    }

    /**
     * Creates the particle at (10, 64, 10) in WORLD with the given velocity and a random from
     * method_43049(1). The cast fails with ClassCastException if the factory returns a particle of
     * another class.
     */
    static class_3940 particle(class_2400 type, double vx, double vy, double vz) {
        return (class_3940) ParticleFactoryRegistry.getInstance().factory(type)
                .method_3090(type, WORLD, 10, 64, 10, vx, vy, vz, class_5819.method_43049(1));
    }

    /**
     * Renders one frame at partial tick 1.0 and keeps only the first quad, which is enough for
     * sprite checks but ignores any further quads a particle emits.
     */
    static class_11944.Quad quad(class_3940 p) {
        class_11944 sub = new class_11944();
        p.method_3074(sub, new class_4184(), 1.0F);
        return sub.quads.get(0);
    }

    @Test
    void tooltips() {
        String broken = "Broken: repair it on an anvil with a salar ingot";
        // Every one of the four broken pieces must produce exactly one line, with the same text
        // and color.
        for (class_1792 item : List.of(ModItems.BROKEN_SALAR_HELMET, ModItems.BROKEN_SALAR_CHESTPLATE, ModItems.BROKEN_SALAR_LEGGINGS, ModItems.BROKEN_SALAR_BOOTS)) {
            List<class_2561> lines = tooltip(item);
            assertEquals(1, lines.size());
            assertEquals(broken, lines.get(0).getString());
            assertEquals(0x808080, ((class_5250) lines.get(0)).color());
        }
        List<class_2561> lines = tooltip(ModItems.NITRO_POCKET_WATCH);
        // The first line is a single space that separates the two colored lines from the rest of
        // the tooltip.
        assertEquals(List.of(" ", "Keep it in the hotbar or offhand", "Press R to dash"), lines.stream().map(class_2561::getString).toList());
        assertEquals(0xC0C0C0, ((class_5250) lines.get(1)).color());
        assertEquals(0x808080, ((class_5250) lines.get(2)).color());
        // The dash line is built from the binding's current key each time the tooltip is
        // requested, so rebinding to G changes the text. The finally block restores R even if the
        // assertion fails, so later tooltip checks still see the default key.
        CustomKeybinds.dashKeyBinding.setBoundKey(class_3675.class_307.field_1668, 'G');
        try {
            assertEquals("Press G to dash", tooltip(ModItems.NITRO_POCKET_WATCH).get(2).getString());
        } finally {
            CustomKeybinds.dashKeyBinding.setBoundKey(class_3675.class_307.field_1668, 'R');
        }
        assertTrue(tooltip(ModItems.SALAR_INGOT).isEmpty());
    }

    /** Renders the bomb with the entity's fuse at the tick delta; returns the model submit's uniform scale. */
    static float bombScale(int fuse, float delta, int overlayU) {
        class_897<SodiumBombEntity, SodiumBombRenderState> r = renderer(ModEntities.SODIUM_BOMB);
        SodiumBombEntity bomb = new SodiumBombEntity(ModEntities.SODIUM_BOMB, WORLD);
        bomb.setFuse(fuse);
        SodiumBombRenderState state = r.method_55269();
        r.method_62354(bomb, state, delta);
        // The state fuse is the entity fuse minus the tick delta plus one: fuse 10 at delta 1.0
        // gives 10, fuse 4 at delta 0 gives 5, and fuse 0 at delta 1.0 gives 0.
        assertEquals(fuse - delta + 1, state.fuse, 1e-6);
        class_11659 queue = render(r, state, new class_4587());
        class_11659.ModelSubmit submit = queue.models.get(0);
        assertEquals(1, queue.models.size());
        assertEquals(class_2960.method_60655("salinity", "textures/entity/sodium_bomb.png"), submit.layer().texture());
        // The flash u sits in the low bits and 10 sits from bit 16 up: u 15 gives 15 | 655360 =
        // 655375, and u 0 leaves exactly 655360.
        assertEquals(overlayU | 10 << 16, submit.overlay());
        assertEquals(0.5F, queue.shadows.get(0).radius());
        // The scale is uniform, so the x scale alone stands for all three axes.
        return submit.matrix().getScale(new Vector3f()).x;
    }

    @Test
    void sodiumBombRenderer() {
        // Across the three cases the scale climbs from 1.0 at state fuse 10 through 1.01875 at 5
        // to 1.3 at 0.
        assertEquals(1.0F, bombScale(10, 1.0F, 15), 1e-5);   // fuse 10: no swell, 10/5 = 2 even: flash
        assertEquals(1.01875F, bombScale(4, 0.0F, 0), 1e-5); // fuse 5: 5/5 = 1 odd: no flash
        assertEquals(1.3F, bombScale(0, 1.0F, 15), 1e-5);    // fuse 0
    }

    /** Ignites a hot rod creeper, ticks it, renders it; returns the submit (scale matrix, overlay). */
    static class_11659.ModelSubmit creeper(int ticks, float delta, boolean charged, float expectedF) {
        class_897<HotRodCreeperEntity, class_10010> r = renderer(ModEntities.HOT_ROD_CREEPER);
        HotRodCreeperEntity creeper = new HotRodCreeperEntity(ModEntities.HOT_ROD_CREEPER, WORLD);
        creeper.setCharged(charged);
        creeper.method_7004();
        for (int i = 0; i < ticks; i++) creeper.method_5773();
        class_10010 state = r.method_55269();
        r.method_62354(creeper, state, delta);
        // In hotRodCreeperRenderer the lit cases match (ticks - 1 + delta) / 28: 14 ticks at delta
        // 1.0 give 0.5, 14 at delta 0 give 13/28, and 2 at delta 1.0 give 2/28. With no ticks the
        // value is 0.
        assertEquals(expectedF, state.field_53303, 1e-5);
        assertEquals(charged, state.field_53304);
        class_11659.ModelSubmit submit = render(r, state, new class_4587()).models.get(0);
        assertEquals(class_2960.method_60655("salinity", "textures/entity/hot_rod_creeper.png"), submit.layer().texture());
        return submit;
    }

    @Test
    void hotRodCreeperRenderer() {
        class_11659.ModelSubmit s = creeper(14, 1.0F, true, 0.5F);
        // g is the expected wobble factor. Both x and z are multiplied by it and y is divided by
        // it, on top of the 1.025, 1.00625, 1.025 stretch at progress 0.5.
        float g = 1 + (float) Math.sin(50) * 0.005F;
        assertEquals(1.025F * g, s.matrix().m00(), 1e-4);
        assertEquals(1.00625F / g, s.matrix().m11(), 1e-4);
        assertEquals(1.025F * g, s.matrix().m22(), 1e-4);
        assertEquals(7 | 10 << 16, s.overlay()); // (int)5 odd: progress 0.5 -> u 7
        s = creeper(14, 0.0F, false, 13 / 28F);   // (int)4.6 even: no flash
        assertEquals(10 << 16, s.overlay());
        s = creeper(0, 0.0F, false, 0F);           // unlit: no growth, no wobble
        assertEquals(1.0F, s.matrix().m00(), 1e-6);
        assertEquals(1.0F, s.matrix().m11(), 1e-6);
        s = creeper(2, 1.0F, false, 2 / 28F);      // (int)0.71 even
        assertEquals(10 << 16, s.overlay());
    }

    @Test
    void hotRodCreeperModel() {
        // The layer data comes from the provider that was registered with
        // EntityModelLayerRegistry, not from the renderer.
        class_5607 data = EntityModelLayerRegistry.providers().get(ModModelLayers.HOT_ROD_CREEPER).createModelData();
        assertEquals(128, data.textureWidth());
        assertEquals(128, data.textureHeight());
        class_630 baked = data.bake();
        // Top-level order is compared as a list, so Head, body, legs and fire must stay in that
        // order; the legs' children are compared as a set, so their order is free.
        assertEquals(List.of("Head", "body", "legs", "fire"), List.copyOf(baked.children.keySet()));
        assertEquals(java.util.Set.of("leg1", "leg2", "leg3", "leg4"), baked.children.get("legs").children.keySet());

        class_897<HotRodCreeperEntity, class_10010> r = renderer(ModEntities.HOT_ROD_CREEPER);
        class_10010 state = r.method_55269();
        r.method_62354(new HotRodCreeperEntity(ModEntities.HOT_ROD_CREEPER, WORLD), state, 0);
        // This gives a yaw of 90 and a pitch of -30, which the head checks expect in radians (pi/2
        // and -pi/6), plus limb values 2.0 and 0.5.
        state.field_53447 = 90;
        state.field_53448 = -30;
        state.field_53450 = 2.0F;
        state.field_53451 = 0.5F;
        class_630 root = render(r, state, new class_4587()).models.get(0).model().getRootPart();
        class_630 legs = root.method_32086("legs");
        assertEquals(Math.PI / 2, root.method_32086("Head").field_3675, 1e-5);
        assertEquals(-Math.PI / 6, root.method_32086("Head").field_3654, 1e-5);
        // Expected leg pitch is cos(field_53450 * 0.6662) * 1.4 * field_53451, which for 2.0 and
        // 0.5 is cos(1.3324) * 0.7, about 0.165. Legs 1 and 4 swing together, and legs 2 and 3
        // swing the opposite way.
        float swing = (float) Math.cos(2.0 * 0.6662) * 1.4F * 0.5F;
        assertEquals(swing, legs.method_32086("leg1").field_3654, 1e-3);
        assertEquals(swing, legs.method_32086("leg4").field_3654, 1e-3);
        assertEquals(-swing, legs.method_32086("leg2").field_3654, 1e-3);
        assertEquals(-swing, legs.method_32086("leg3").field_3654, 1e-3);
        // With field_53451 at 0 the amplitude is zero, so every leg pitch must come back to 0 even
        // though field_53450 is still 2.0.
        state.field_53451 = 0;
        root = render(r, state, new class_4587()).models.get(0).model().getRootPart();
        for (String leg : List.of("leg1", "leg2", "leg3", "leg4")) {
            assertEquals(0.0F, root.method_32086("legs").method_32086(leg).field_3654, 1e-6);
        }
    }

    @Test
    void explosionWave() {
        class_3940 p = particle(ModParticleTypes.EXPLOSION_WAVE, 0, 0, 0);
        // the base tick ages the particle before the wave's own code: the first growth is 8 / (1 + 1)
        assertEquals(0.97F, p.field_62636, 1e-6);
        // 5.1 is the size after the creation tick.
        assertEquals(5.1F, p.field_17867, 1e-5);
        class_11944 sub = new class_11944();
        p.method_3074(sub, new class_4184(), 1.0F);
        // The wave renders six quads per frame, each with light 240.
        assertEquals(6, sub.quads.size());
        sub.quads.forEach(q -> assertEquals(240, q.light()));
        // The second growth is 8 / 3, so each tick adds 8 / (age + 1): the steps shrink but never
        // stop. field_62636 falls 0.03 per tick, from 0.97 to 0.94 here.
        p.method_3070();
        assertEquals(5.1F + 8 / 3F, p.field_17867, 1e-5);
        assertEquals(0.94F, p.field_62636, 1e-5);
        int ticks = 2;
        // ticks starts at 2 because the creation tick and the call above are already counted; the
        // cap of 60 only ends the loop if the particle never dies.
        while (p.isAlive() && ticks < 60) { p.method_3070(); ticks++; }
        assertEquals(0.0F, p.field_62636);
        assertEquals(34, ticks, "removed on the 34th tick, counting the one at creation");
    }

    @Test
    void sodiumExplosion() {
        for (int n = 0; n < 40; n++) {
            // The size depends on the x velocity argument: 0 gives 2.0 and 0.875 gives 1.125.
            // Forty creations give the random age and color ranges room to show their bounds.
            class_3940 p = particle(ModParticleTypes.SODIUM_EXPLOSION, n % 2 == 0 ? 0 : 0.875, 0, 0);
            assertEquals(n % 2 == 0 ? 2.0F : 1.125F, p.field_17867, 1e-6);
            assertTrue(p.field_3847 >= 6 && p.field_3847 <= 9);
            assertTrue(p.field_62633 >= 0.2F && p.field_62633 <= 0.6F);
            assertEquals(p.field_62633, p.field_62634);
            assertEquals(p.field_62633 + 0.2F, p.field_62635, 1e-6);
            // After exactly field_3847 ticks the particle is still alive, and the next tick
            // removes it.
            for (int t = 0; t < p.field_3847; t++) p.method_3070();
            assertTrue(p.isAlive());
            p.method_3070();
            assertFalse(p.isAlive());
        }
        class_11944.Quad q = quad(particle(ModParticleTypes.SODIUM_EXPLOSION, 0, 0, 0));
        assertEquals(15728880, q.light());
        // A fresh particle starts on frame 0 of its sprite set.
        assertEquals("sodium_explosion_0", q.sprite().id().method_12832());
        class_3940 s = particle(ModParticleTypes.SODIUM_EXPLOSION, 0, 0, 0);
        for (int t = 0; t < 4; t++) s.method_3070();   // the sprite follows the age each tick
        // The expected frame is (age - 1) * 7 / max age in integer arithmetic; for example,
        // field_3866 4 with field_3847 8 gives 3 * 7 / 8 = 2, so sodium_explosion_2.
        assertEquals("sodium_explosion_" + (s.field_3866 - 1) * 7 / s.field_3847, quad(s).sprite().id().method_12832());
    }

    @Test
    void sodiumExplosionEmitter() {
        class_703 e = ParticleFactoryRegistry.getInstance().factory(ModParticleTypes.SODIUM_EXPLOSION_EMITTER)
                .method_3090(ModParticleTypes.SODIUM_EXPLOSION_EMITTER, WORLD, 10, 64, 10, 0, 0, 0, class_5819.method_43049(1));
        // Clearing right after creation means only particles spawned during the ticks below are
        // counted.
        WORLD.particles.clear();
        int ticks = 0;
        while (e.isAlive() && ticks < 20) { e.method_3070(); ticks++; }
        // The emitter lives 8 ticks. The 48 particles and the vx of (i / 6) / 8 imply six per
        // tick, each batch's x velocity being its tick index over 8; for example index 13 is batch
        // 2 with vx 0.25.
        assertEquals(8, ticks);
        assertEquals(48, WORLD.particles.size());
        for (int i = 0; i < 48; i++) {
            class_1937.Particle p = WORLD.particles.get(i);
            assertSame(ModParticleTypes.SODIUM_EXPLOSION, p.effect());
            assertEquals((i / 6) / 8.0, p.vx(), 1e-6);
            // Every spawn point lies within 6 blocks of the emitter's origin on each axis.
            assertTrue(Math.abs(p.x() - 10) <= 6 && Math.abs(p.y() - 64) <= 6 && Math.abs(p.z() - 10) <= 6);
        }
    }

    @Test
    void sodiumStar() {
        for (int n = 0; n < 20; n++) {
            class_3940 p = particle(ModParticleTypes.SODIUM_STAR, 0.1, -0.2, 0.3);
            // The size is random in 0.05..0.10, and 1e-6 of slack absorbs float rounding at the
            // ends.
            assertTrue(p.field_17867 >= 0.05F - 1e-6 && p.field_17867 <= 0.10F + 1e-6);
        }
        class_3940 p = particle(ModParticleTypes.SODIUM_STAR, 0.1, -0.2, 0.3);
        p.method_3070();
        p.method_3070();
        // Two ticks move the particle by exactly twice its velocity: 10 + 0.2, 64 - 0.4, 10 + 0.6.
        // So there is no gravity or drag, and field_62636 loses 0.05 per tick, from 1.0 down to
        // 0.9.
        assertEquals(0.9F, p.field_62636, 1e-5);
        assertEquals(10.2, p.field_3874, 1e-9);
        assertEquals(63.6, p.field_3854, 1e-9);   // no gravity, no drag
        assertEquals(10.6, p.field_3871, 1e-9);
        int ticks = 2;
        while (p.isAlive() && ticks < 40) { p.method_3070(); ticks++; }
        assertEquals(0.0F, p.field_62636);
        // At 0.05 per tick field_62636 reaches 0 on tick 20, the same tick on which the particle
        // is gone.
        assertEquals(20, ticks);
        // The frame is (age - 1) * 3 / max age; for example age 20 with max 20 gives 19 * 3 / 20 =
        // 2.
        assertEquals("sodium_star_" + (p.field_3866 - 1) * 3 / p.field_3847, quad(p).sprite().id().method_12832());
    }

    static List<class_332.Draw> hud(int charge) {
        // The payload goes through the registered receiver first, which sets the charge that the
        // HUD elements read; then every registered HUD element draws into a fresh recording
        // context.
        ClientPlayNetworking.receive(new SalarChargeHudS2CPayload(charge));
        class_332 context = new class_332();
        HudElementRegistry.render(context, new class_9779());
        return context.draws;
    }

    @Test
    void salarHud() {
        // The HUD reads the client's player and world, so both are set before any render. The
        // player's field_7520 is the number that later shows up as the level text.
        class_310 client = class_310.method_1551();
        class_746 player = new class_746(WORLD);
        client.field_1724 = player;
        client.field_1687 = WORLD;
        player.field_7520 = 0;
        // A charge of 0 draws nothing, not even the overlay.
        assertTrue(hud(0).isEmpty());

        List<class_332.Draw> d = hud(100); // light 15: alpha 0.5 x 0.8
        assertEquals(2, d.size());
        class_332.Draw overlay = d.get(0);
        assertEquals(class_2960.method_60655("salinity", "textures/gui/salar_layer.png"), overlay.texture());
        assertEquals(List.of(0, 0, 427, 240, 427, 240), List.of(overlay.x(), overlay.y(), overlay.width(), overlay.height(), overlay.textureWidth(), overlay.textureHeight()));
        // 0.4 * 255 rounds to 102, which goes into the alpha byte over white.
        assertEquals(Math.round(0.4F * 255) << 24 | 0xFFFFFF, overlay.color());
        assertEquals(class_2960.method_60655("salinity", "hud/salar_bar_progress"), d.get(1).texture());
        assertEquals(List.of(122, 211, 91, 5), List.of(d.get(1).x(), d.get(1).y(), d.get(1).width(), d.get(1).height()));

        // Light level 5 at the player's block changes the overlay's alpha factor. It is removed
        // right after this render so that later calls see the default light again.
        WORLD.lightLevels.put(player.method_24515(), 5);
        player.field_7520 = 12;
        d = hud(300); // light 5: alpha 1 x 0.6
        WORLD.lightLevels.remove(player.method_24515());
        assertEquals(Math.round(0.6F * 255) << 24 | 0xFFFFFF, d.get(0).color());
        assertEquals("sprite", d.get(1).kind());
        assertEquals(182, d.get(1).width());
        assertEquals(class_2960.method_60655("salinity", "hud/full_salar_bar_progress"), d.get(2).texture());
        assertEquals(List.of(122, 211, 91), List.of(d.get(2).x(), d.get(2).y(), d.get(2).width()));
        // The level text comes last, which makes four draws at charge 300.
        assertEquals("12", d.get(3).text());
        assertEquals(4, d.size());

        client.field_1761.experienceBar = false; // creative: no level redrawn
        try {
            assertEquals(3, hud(300).size());
        } finally {
            client.field_1761.experienceBar = true;
        }
        // Bar widths follow the charge: 100 gives 91 and 200 gives 183. Above 200 a 182-wide base
        // sprite is drawn and a full bar measures the excess, 91 at 300, and stops at 183 at 900.
        assertEquals(183, hud(200).get(1).width());
        assertEquals(183, hud(900).get(2).width());
        // Sends charge 0 again so that no charge is left behind for any other HUD render.
        hud(0);
    }
}
