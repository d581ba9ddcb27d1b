/*
 * Draws client-side visuals driven by ClientState.CURRENT_STAGE and by the local player's
 * equipment and effects. getCurrentStage reads the stage, and apocProgressEase turns it into an
 * eased 0..1 value. onFogColor pulls the fog toward the orange tint and sets sunScale.
 * onRenderLevel reads sunScale to size a sun drawn after the sky, on top of a translucent tint
 * sphere. onRenderOverlay draws the helmet and glare screen tints, and onClientTick starts, counts
 * down and spawns fire-rain bursts through ClientState.fireRainTicks.
 */
package com.allelia.client;

import com.allelia.registry.ModEffects;
import com.allelia.registry.ModItems;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client overlays/tints/level sky tint for sun + apocalypse progression. */
@Mod.EventBusSubscriber(modid = "allelia", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Texture passed to drawSunQuad for the enlarged sun.
     */
    private static final ResourceLocation VANILLA_SUN_TEX =
            new ResourceLocation("minecraft", "textures/environment/sun.png");

    /**
     * Shared random source for the fire-rain start roll, its duration and particle scatter.
     */
    private static final RandomSource RNG = RandomSource.m_216327_();
    /**
     * Written by onFogColor as 1 + 4 × ease, or reset to 1 at stage 0, and read by onRenderLevel
     * to size the sun; stage 9 gives 5.0.
     */
    private static float sunScale = 1.0f;

    /**
     * Stage 1 maps to progress 0 and stage 9 to progress 1; the max(1, …) in apocProgressEase
     * keeps the divisor above zero.
     */
    private static final int STAGE_MIN = 1;
    private static final int STAGE_MAX = 9;

    // Target orange tint (#D13E05)
    private static final float TR = 0xD1 / 255f, TG = 0x3E / 255f, TB = 0x05 / 255f;

    // ---- Helpers -------------------------------------------------------------

    /** 0 before apoc; 1..9 during. */
    private static int getCurrentStage() {
        // Any Throwable while reading the stage falls back to 0, and negative stages are raised to
        // 0, so callers see only 0 or positive values.
        try {
            return Math.max(0, ClientState.CURRENT_STAGE);
        } catch (Throwable ignored) { return 0; }
    }

    /**
     * Only stage 0 counts as inactive, so stage 1 is active even though its eased progress is 0.
     */
    private static boolean isApocalypseActive() {
        int st = getCurrentStage();
        return st > 0; // treat 0 as not active
    }

    /** Eased progression 0..1, using stage curve. */
    private static float apocProgressEase() {
        int st = getCurrentStage();
        if (st <= 0) return 0f;
        // Example: stage 5 gives (5 - 1) / 8 = 0.5, squared to 0.25; stage 1 gives 0, so it has no
        // tint or enlarged sun; stages above 9 are held at the upper bound 1.
        float t = Mth.m_14036_((float) (st - STAGE_MIN) / Math.max(1, (STAGE_MAX - STAGE_MIN)), 0f, 1f);
        return t * t; // ease-in
    }

    // ---- Overlay / Sun effects ----------------------------------------------

@SubscribeEvent
public static void onRenderOverlay(RenderGuiOverlayEvent.Pre e) {
    // Pre fires once for each GUI overlay in a frame: draw once, on the helmet overlay.
    if (e.getOverlay() != VanillaGuiOverlay.HELMET.type()) return;
    Minecraft mc = Minecraft.m_91087_();
    // Nothing is drawn while mc.f_91074_ is null.
    if (mc.f_91074_ == null) return;

    var w = e.getWindow().m_85445_();
    var h = e.getWindow().m_85446_();
    var gg = e.getGuiGraphics();

    // === COOLANT HELMET OVERLAY ===
    ItemStack head = mc.f_91074_.m_6844_(EquipmentSlot.HEAD);
    // The coolant overlay depends only on the stack in the HEAD slot matching
    // ModItems.COOLANT_HELMET.
    if (head.m_150930_(ModItems.COOLANT_HELMET.get())) {
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        // 770/771 is ordinary alpha blending, so the overlay's transparent parts show the world;
        // with depth test and writes off, the full-screen quad is neither hidden nor recorded in
        // depth.
        RenderSystem.blendFunc(770, 771);
        ResourceLocation overlay = new ResourceLocation("allelia", "textures/misc/coolant_overlay.png");
        // w and h serve as both draw size and texture size, so the whole image is stretched once
        // over the screen area.
        gg.m_280163_(overlay, 0, 0, 0.0f, 0.0f, w, h, w, h);

        // State is put back to defaults so the glare branch, which can run next in the same call,
        // and later overlays start from normal blending with depth on.
        RenderSystem.defaultBlendFunc();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    // === SOLAR GLARE EFFECT ===
    if (mc.f_91074_.m_21023_(ModEffects.SOLAR_GLARE.get())) {
        // Intensity grows with the effect amplifier
        int amplifier = mc.f_91074_.m_21124_(ModEffects.SOLAR_GLARE.get()).m_19564_();
        // Example: amplifier 0 gives intensity 0.4 and alpha 12; amplifier 1 gives 0.7 and 21;
        // amplifier 2 gives 1.0 and 30, out of 255, so the glow stays faint.
        float intensity = 0.4f + (amplifier * 0.3f);
        int r = 191, g = 157, b = 99; // solar orange tint
        int alpha = (int) (intensity * 30);

        // Draw a soft glow tint
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.blendFunc(770, 1); // additive light

        // Packs alpha, red, green and blue into one ARGB int for the fill.
        int color = (alpha << 24) | (r << 16) | (g << 8) | b;
        gg.m_280509_(0, 0, w, h, color);

        RenderSystem.defaultBlendFunc();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }
}


    // Blend fog colour toward the target tint as the apocalypse progresses
    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor e) {
        // At stage 0 the fog is left unchanged and sunScale goes back to 1, so the sun returns to
        // normal size.
        int st = getCurrentStage();
        if (st <= 0) {
            sunScale = 1.0f;
            return;
        }
        float ease = apocProgressEase();

        // Each channel moves from the incoming fog value toward the target by the eased progress:
        // at ease 0.25 a red of 0.6 becomes 0.6 + 0.25 × (0.82 - 0.6) ≈ 0.655.
        float r = e.getRed(), g = e.getGreen(), b = e.getBlue();
        e.setRed(Mth.m_14036_(Mth.m_14179_(ease, r, TR), 0f, 1f));
        e.setGreen(Mth.m_14036_(Mth.m_14179_(ease, g, TG), 0f, 1f));
        e.setBlue(Mth.m_14036_(Mth.m_14179_(ease, b, TB), 0f, 1f));

        // Sun scale is 1.0 at stage 1, 2.0 at stage 5 and 5.0 at stage 9.
        sunScale = 1.0f + 4.0f * ease;
    }

@SubscribeEvent
public static void onRenderLevel(RenderLevelStageEvent e) {
    // Acts once per frame at AFTER_SKY, so the tint and sun go over the sky already drawn.
    if (e.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;

    Minecraft mc = Minecraft.m_91087_();
    ClientLevel level = mc.f_91073_;
    int stage = getCurrentStage();
    if (level == null) return;

    if (stage == -1) {
        sunScale = 1.0f;
        return;
    }

    float ease = apocProgressEase();
    // Ease is 0 at stages 0 and 1, so neither the tint nor the sun is drawn then.
    if (ease <= 0f) return;  // before apoc starts

    PoseStack pose = e.getPoseStack();

    // === Apocalypse Tint ===
    pose.m_85836_();
    float far = mc.f_91063_.m_109152_();
    // At least 128, otherwise 95% of far: far 256 gives 243.2, far 96 gives 128.
    float radius = Math.max(128f, far * 0.95f);
    drawSkyTintSphere(pose, ease, radius, 0.04f, 1.0f);
    // Push/pop around each part keeps the sun's rotations off the tint sphere and out of whatever
    // uses the pose stack afterwards.
    pose.m_85849_();

    // === Giant Solar Sun ===
    pose.m_85836_();
    // The value from level.m_46942_ is scaled by 360 into degrees; the fixed -90° turn is applied
    // first, so the day rotation runs in that already turned frame.
    float dayDeg = level.m_46942_(e.getPartialTick()) * 360f;
    pose.m_252781_(Axis.f_252436_.m_252977_(-90f));
    pose.m_252781_(Axis.f_252529_.m_252977_(dayDeg));

    // Half-width of the quad: 30 normally, 60 at stage 5, 150 at stage 9.
    float size = 30f * sunScale;  // Adjust sun size as desired
    drawSunQuad(pose, size, VANILLA_SUN_TEX, 100f);
    pose.m_85849_();
}

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent e) {
        // Only the END phase is handled, so the roll and countdown happen once per client tick.
        if (e.phase != TickEvent.Phase.END) return;
        var mc = Minecraft.m_91087_();
        var level = mc.f_91073_;
        if (level == null || mc.f_91074_ == null) return;

        // Leaving the apocalypse clears any running burst.
        if (!isApocalypseActive()) {
            try { ClientState.fireRainTicks = 0; } catch (Throwable ignored) {}
            return;
        }

        int stage = getCurrentStage();
        BlockPos playerPos = mc.f_91074_.m_20183_();
        // Sky visibility is checked at the block above the player and only gates starting a burst;
        // a running burst continues under cover.
        boolean skyVisible = level.m_46861_(playerPos.m_7494_());

        if (ClientState.fireRainTicks <= 0 && stage >= 3 && skyVisible) {
            // At 20 ticks per second, a 1-in-4800 roll per tick averages 4 minutes between starts
            // and 1-in-2400 averages 2; stages 1 and 2 never start one.
            int chance = stage >= 6 ? 2400 : 4800; // ~2–4 minutes avg
            if (RNG.m_188503_(chance) == 0) {
                ClientState.fireRainTicks = 200 + RNG.m_188503_(200); // 10–20 sec
            }
        }

        if (ClientState.fireRainTicks > 0) {
            ClientState.fireRainTicks--;

            // spawn around the player
            var base = mc.f_91074_.m_20183_();
            // Stage 3 gives radius 36 and 70 flames per tick; stage 9 gives radius 60 and 130, all
            // spawned 30 blocks above the player.
            int radius = 24 + stage * 4;
            int count  = 40 + stage * 10;
            double yTop = base.m_123342_() + 30;

            for (int i = 0; i < count; i++) {
                // Offsets span −radius to +radius on x and z, filling a square centred on the
                // player rather than a circle.
                double x = base.m_123341_() + (RNG.m_188500_() - 0.5) * radius * 2;
                double z = base.m_123343_() + (RNG.m_188500_() - 0.5) * radius * 2;
                double vx = (RNG.m_188500_() - 0.5) * 0.02;
                // Falls at 0.12 to 0.20 with slight drift; about one position in five also gets a
                // second particle falling at half that speed.
                double vy = -(0.12 + RNG.m_188500_() * 0.08);
                double vz = (RNG.m_188500_() - 0.5) * 0.02;

                level.m_7106_(ParticleTypes.f_123744_, x, yTop, z, vx, vy, vz);
                if (RNG.m_188503_(5) == 0) {
                    level.m_7106_(ParticleTypes.f_123756_, x, yTop, z, 0, vy * 0.5, 0);
                }
            }
        }
    }

    // ---- Render helpers ------------------------------------------------------

    private static void drawSkyTintSphere(PoseStack pose, float tEase, float radius, float alphaMin, float alphaMax) {
        // Alpha runs from alphaMin at tEase 0 to alphaMax at tEase 1 within 0..1; with 0.04..1.0,
        // ease 0.25 gives 0.28.
        float a = Mth.m_14036_(Mth.m_14179_(tEase, alphaMin, alphaMax), 0f, 1f);

        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 771);  // src_alpha, one_minus_src_alpha
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();        // view from inside sphere
        RenderSystem.setShader(GameRenderer::m_172811_);

        var m = pose.m_85850_().m_252922_();
        var tes = Tesselator.m_85913_();
        var buf = tes.m_85915_();

        // 28 bands span pole to pole, each its own triangle strip of 57 vertex pairs; j reaches
        // slices inclusive, so the last pair repeats angle 0 and closes the ring.
        int stacks = 28;
        int slices = 56;

        for (int i = 0; i < stacks; i++) {
            float v0 = (float) i / (float) stacks;
            float v1 = (float) (i + 1) / (float) stacks;
            float theta0 = (float) (Math.PI * (v0 - 0.5)); // [-PI/2..PI/2]
            float theta1 = (float) (Math.PI * (v1 - 0.5));
            float y0 = (float) (Math.sin(theta0) * radius), r0 = (float) (Math.cos(theta0) * radius);
            float y1 = (float) (Math.sin(theta1) * radius), r1 = (float) (Math.cos(theta1) * radius);

            // A new strip is begun per band and submitted at the band's end, so separate bands are
            // never joined into one strip.
            buf.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);
            for (int j = 0; j <= slices; j++) {
                float u = (float) j / (float) slices;
                float phi = (float) (u * Math.PI * 2f);
                float cx = (float) Math.cos(phi), sz = (float) Math.sin(phi);

                // Upper vertex then lower alternates to form the strip; all vertices share one
                // colour and alpha, giving a flat wash.
                buf.m_252986_(m, r1 * cx, y1, r1 * sz).m_85950_(TR, TG, TB, a).m_5752_();
                buf.m_252986_(m, r0 * cx, y0, r0 * sz).m_85950_(TR, TG, TB, a).m_5752_();
            }
            tes.m_85914_();
        }

        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    /**
     * Draws a textured square of side 2 × size at height z in the pose's frame; with 770/1
     * blending, black texels add nothing to the sky.
     */
    private static void drawSunQuad(PoseStack pose, float size, ResourceLocation tex, float z) {
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 1);     // src_alpha, one
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);

        // Use position+texture shader so textures actually render
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, tex);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        // Vanilla sun UVs + tiny inset to avoid 1px seam
        float eps = 1f / 32f;
        // UVs run 0.03125 to 0.96875, trimming 1/32 of the texture at each edge.
        float u0 = eps, v0 = eps, u1 = 1f - eps, v1 = 1f - eps;

        float h = size;
        var m = pose.m_85850_().m_252922_();
        var t = Tesselator.m_85913_();
        var b = t.m_85915_();

        b.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        // Corners go round the square in order with matching UVs, as QUADS expects.
        b.m_252986_(m, -h, z, -h).m_7421_(u0, v0).m_5752_();
        b.m_252986_(m,  h, z, -h).m_7421_(u1, v0).m_5752_();
        b.m_252986_(m,  h, z,  h).m_7421_(u1, v1).m_5752_();
        b.m_252986_(m, -h, z,  h).m_7421_(u0, v1).m_5752_();
        t.m_85914_();

        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
    }
}
