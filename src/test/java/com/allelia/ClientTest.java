/*
 * Client-side checks driven by posting Forge events: fog colour blending by stage, the sky sphere
 * and enlarged sun after the sky pass, fire rain particles under open sky, the helmet overlay and
 * glare fill, the plate-use hand dip, block colour and render layer registration, the coolant
 * armour model, and the fire whirl's particles and empty renderer. Draw calls are collected in the
 * shared Tesselator list and GUI calls in GuiGraphics, so each test reads its results from those
 * lists after posting. The static ClientState stage and fire rain counter are shared between
 * tests, which is why setup resets them.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.client.*;
import com.allelia.client.model.CoolantArmorModel;
import com.allelia.registry.*;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    ServerPlayer sp;
    Minecraft mc;
    /**
     * Taken once from the Tesselator singleton, so every test reads the same list; start() clears
     * it.
     */
    List<Tesselator.Draw> draws = Tesselator.m_85913_().draws;

    @BeforeEach
    void start() {
        sp = Main.start();
        mc = Minecraft.m_91087_();
        // fireRainTicks is static and would otherwise carry a running shower into the next test.
        ClientState.fireRainTicks = 0;
        draws.clear();
    }

    /**
     * Returns the same event after posting so callers can read the values handlers wrote into it.
     */
    static <E extends net.minecraftforge.eventbus.api.Event> E post(E e) { MinecraftForge.EVENT_BUS.post(e); return e; }

    /**
     * Sets the stage first, then posts a fog event with base colour (0.2, 0.4, 1) and returns the
     * colour the handlers leave.
     */
    float[] fog(int stage) {
        ClientState.CURRENT_STAGE = stage;
        var e = post(new ViewportEvent.ComputeFogColor(0.2f, 0.4f, 1f));
        return new float[] {e.getRed(), e.getGreen(), e.getBlue()};
    }

    @Test
    void fogBlendsTowardOrangeByStage() {
        // Stages 0, -1 and 1 leave the base colour unchanged; the blend starts above stage 1.
        assertArrayEquals(new float[] {0.2f, 0.4f, 1f}, fog(0));
        assertArrayEquals(new float[] {0.2f, 0.4f, 1f}, fog(-1));
        assertArrayEquals(new float[] {0.2f, 0.4f, 1f}, fog(1));
        // stage 5: a quarter of the way to #D13E05
        assertArrayEquals(new float[] {0.2f + 0.25f * (0xD1 / 255f - 0.2f), 0.4f + 0.25f * (0x3E / 255f - 0.4f), 1f + 0.25f * (5 / 255f - 1f)}, fog(5), 1e-5f);
        assertArrayEquals(new float[] {0xD1 / 255f, 0x3E / 255f, 5 / 255f}, fog(9), 1e-5f);
    }

    /**
     * Checks that nothing is drawn at AFTER_WEATHER and that the AFTER_SKY handler leaves the pose
     * stack at depth 1, then leaves the AFTER_SKY draws in the list.
     */
    void sky(int stage) {
        fog(stage);
        draws.clear();
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_WEATHER, new PoseStack(), 0));
        assertEquals(0, draws.size());
        PoseStack pose = new PoseStack();
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, pose, 0));
        assertEquals(1, pose.depth());
    }

    static float len(float[] v) { return new Vector3f(v[0], v[1], v[2]).length(); }

    @Test
    void sphereAndSunAfterSkyFromStageTwo() {
        sky(1);
        assertEquals(0, draws.size());
        sky(2);
        // Stage 2 gives 28 strips for the sphere plus one quad draw for the sun, 29 in all.
        assertEquals(29, draws.size());
        for (var d : draws.subList(0, 28)) {
            assertEquals(VertexFormat.Mode.TRIANGLE_STRIP, d.mode());
            assertEquals(114, d.vertexCount());
            // Each strip's first vertex lies at radius 192 * 0.95 = 182.4.
            assertEquals(192 * 0.95f, len(d.vertices().get(0)), 0.01f);
        }
        var sun = draws.get(28);
        assertEquals(VertexFormat.Mode.QUADS, sun.mode());
        assertEquals("minecraft:textures/environment/sun.png", String.valueOf(sun.texture()));
        // stage 9: the sun is 5 times the size (corner at +-150, 100 above)
        sky(9);
        // sqrt(2 * 150^2 + 100^2) = sqrt(55000), about 234.5, the corner's distance from the
        // origin.
        assertEquals((float) Math.sqrt(2 * 150 * 150 + 100 * 100), len(draws.get(28).vertices().get(0)), 0.01f);
        // After drawing, blend is off and depth test, depth mask and culling are on again.
        assertEquals("off", RenderSystem.blendState());
        assertTrue(RenderSystem.depthTest && RenderSystem.depthMask && RenderSystem.cull);
    }

    /**
     * Counts client ticks, each a START and an END event, until the level records anything;
     * returns that tick's number, or 0 if nothing within max ticks.
     */
    int rainTicks(int stage, int max) {
        ClientState.CURRENT_STAGE = stage;
        var rec = mc.f_91073_.recorded;
        rec.clear();
        for (int i = 1; i <= max; i++) {
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            if (!rec.isEmpty()) return i;
        }
        return 0;
    }

    @Test
    void fireRainFromStageThreeUnderOpenSky() {
        // Stage 2 never rains in 30000 ticks; stage 3 must within 200000.
        assertEquals(0, rainTicks(2, 30000));
        assertTrue(rainTicks(3, 200000) > 0);
        var rec = mc.f_91073_.recorded;
        long flames = rec.stream().filter(r -> r.id().equals("minecraft:flame")).count();
        // The first tick of a shower records exactly 70 flame particles, all at y = 95 and within
        // 36 blocks on x and z.
        assertEquals(70, flames);
        for (var r : rec) {
            assertEquals(95, r.y(), 1e-9);
            assertTrue(Math.abs(r.x()) <= 36 && Math.abs(r.z()) <= 36);
        }
        // A shower lasts from 199 up to 398 ticks, counted on fireRainTicks.
        assertTrue(ClientState.fireRainTicks >= 199 && ClientState.fireRainTicks < 399);
        // a running shower ends when the apocalypse is over
        assertEquals(0, rainTicks(0, 1));
        assertEquals(0, ClientState.fireRainTicks);
        // under a roof no shower starts
        mc.f_91073_.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 2);
        assertEquals(0, rainTicks(9, 30000));
    }

    /**
     * Posts a Pre event for every vanilla overlay, standing for one rendered frame, and returns
     * what was drawn.
     */
    GuiGraphics overlay() {
        GuiGraphics gg = new GuiGraphics();
        for (var o : net.minecraftforge.client.gui.overlay.VanillaGuiOverlay.values()) // one frame
            post(new RenderGuiOverlayEvent.Pre(mc.getWindow(), gg, o.type()));
        return gg;
    }

    @Test
    void helmetOverlayAndGlareTint() {
        var gg = overlay();
        // With no helmet and no effect, nothing is blitted or filled.
        assertTrue(gg.blits.isEmpty() && gg.fills.isEmpty());
        mc.f_91074_.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.COOLANT_HELMET.get()));
        int w = mc.getWindow().m_85445_(), h = mc.getWindow().m_85446_();
        gg = overlay();
        assertEquals(List.of(new GuiGraphics.Blit(new net.minecraft.resources.ResourceLocation("allelia:textures/misc/coolant_overlay.png"), 0, 0, 0, 0, w, h, w, h, "770/771")), gg.blits);
        assertNotNull(getClass().getResource("/assets/allelia/textures/misc/coolant_overlay.png"));
        assertTrue(gg.fills.isEmpty());
        mc.f_91074_.m_7292_(new MobEffectInstance(ModEffects.SOLAR_GLARE.get(), 100, 0));
        // Amplifier 0 gives fill colour 0x0CBF9D63; amplifier 2 below gives 0x1EBF9D63, where only
        // the top byte differs, 0x0C against 0x1E.
        assertEquals(List.of(new GuiGraphics.Fill(0, 0, w, h, 0x0CBF9D63, "770/1")), overlay().fills);
        // A new LocalPlayer drops the helmet and the earlier effect, so the next frame must show
        // the fill with no blit.
        mc.f_91074_ = new net.minecraft.client.player.LocalPlayer(mc.f_91073_);
        mc.f_91074_.m_7292_(new MobEffectInstance(ModEffects.SOLAR_GLARE.get(), 100, 2));
        gg = overlay();
        assertEquals(0x1EBF9D63, gg.fills.get(0).color());
        assertTrue(gg.blits.isEmpty());
        assertEquals("off", RenderSystem.blendState());
    }

    /**
     * True when the hand event's handler left a pose other than the identity matrix.
     */
    boolean moved(InteractionHand hand) {
        PoseStack pose = new PoseStack();
        post(new RenderHandEvent(hand, pose));
        return !pose.m_85850_().m_252922_().equals(new Matrix4f(), 1e-6f);
    }

    @Test
    void plateUseDipsOnlyItsHandFor20Frames() {
        var plate = ModItems.COOLANT_PLATE.get();
        for (InteractionHand h : InteractionHand.values()) {
            mc.f_91074_.setItemInHand(h, new ItemStack(plate, 4));
            sp.setItemInHand(h, new ItemStack(plate, 4));
            // Twenty frames per hand run out any animation left over from earlier use.
            for (int i = 0; i < 20; i++) moved(h); // drain an earlier animation
        }
        // the server's use alone starts nothing
        plate.m_7203_(sp.m_284548_(), sp, InteractionHand.OFF_HAND);
        assertFalse(moved(InteractionHand.OFF_HAND));
        plate.m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.OFF_HAND);
        List<Boolean> off = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            // Only the off hand was used, so the main hand stays still in every frame.
            assertFalse(moved(InteractionHand.MAIN_HAND));
            off.add(moved(InteractionHand.OFF_HAND));
        }
        // frame 1 is at rest (progress 0), frames 2-20 dip and turn, then it is over
        assertEquals(19, Collections.frequency(off, true));
        assertEquals(List.of(false, true), off.subList(0, 2));
        assertEquals(List.of(true, false, false), off.subList(19, 22));
    }

    @Test
    void registrationTintsLayerRenderer() {
        var block = ModBlocks.BURNITE_ORE_ALT.get();
        var colors = ModLoader.get().blockColors;
        BlockPos pos = new BlockPos(0, 64, 0);
        assertEquals(-1, colors.m_92577_(block.m_49966_(), null, null, 1));
        assertEquals(-1, colors.m_92577_(block.m_49966_(), mc.f_91073_, pos, 0));
        assertEquals(BiomeColors.m_108793_(mc.f_91073_, pos), colors.m_92577_(block.m_49966_(), mc.f_91073_, pos, 1));
        assertEquals(-1, ModLoader.get().itemColors.getColor(new ItemStack(block), 1));
        assertSame(RenderType.m_110457_(), ItemBlockRenderTypes.layerOf(block));
    }

    @Test
    void armourDrawnWithCoolantArmorModel() {
        var item = ModItems.COOLANT_HELMET.get();
        var stack = new ItemStack(item);
        Map<String, ModelPart> parts = new HashMap<>(); // the wearer's model, posed by the host
        // Six empty named parts stand in for the wearer's humanoid model, so poses set on them can
        // be traced into the armour model.
        for (String n : List.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg")) parts.put(n, new ModelPart(List.of(), Map.of()));
        var original = new HumanoidModel<>(new ModelPart(List.of(), parts));
        original.f_102811_.x = -5;
        original.f_102811_.xRot = 0.7f;
        var model = IClientItemExtensions.of(stack).getGenericArmorModel(mc.f_91074_, stack, EquipmentSlot.HEAD, original);
        var m = assertInstanceOf(CoolantArmorModel.class, model);
        var tes = Tesselator.m_85913_();
        tes.m_85915_().m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        m.m_7695_(new PoseStack(), tes.m_85915_(), 0xF000F0, 0, 1, 1, 1, 1);
        tes.m_85914_();
        assertEquals(2 * 24, draws.get(0).vertexCount()); // the Head part's two cubes only
        // The chest model shows RightArm and hides Head, and RightArm took the xRot of 0.7 set on
        // the wearer's right arm.
        var chest = (CoolantArmorModel<?>) IClientItemExtensions.of(stack).getGenericArmorModel(mc.f_91074_, stack, EquipmentSlot.CHEST, original);
        assertEquals(0.7f, chest.RightArm.xRot);
        assertTrue(chest.RightArm.f_104207_ && !chest.Head.f_104207_);
        String tex = item.getArmorTexture(stack, mc.f_91074_, EquipmentSlot.HEAD, null);
        assertEquals("allelia:textures/models/armor/coolant_armor.png", tex);
        // substring(8) drops the 8-character "allelia:" prefix to form the resource path under
        // assets/allelia.
        assertNotNull(getClass().getResource("/assets/allelia/" + tex.substring(8)));
    }

    @Test
    void clientFireWhirlSpawnsParticlesAndDrawsNothing() {
        var type = ModEntities.FIRE_WHIRL.get();
        Level level = mc.f_91073_;
        var whirl = type.m_20615_(level);
        whirl.m_6034_(3.5, 65, 3.5);
        // Five client ticks of the whirl are enough for more than 10 flame particles.
        for (int i = 0; i < 5; i++) whirl.m_8119_();
        assertTrue(level.recorded.stream().filter(r -> r.kind().equals("particle") && r.id().equals("minecraft:flame")).count() > 10);
        // Every record stays within 5 blocks on x of the whirl and between y = 64 and 83, and no
        // block is changed.
        assertTrue(level.recorded.stream().allMatch(r -> Math.abs(r.x() - 3.5) < 5 && r.y() >= 64 && r.y() < 83));
        assertTrue(level.blocks().isEmpty());
        var renderer = EntityRenderers.create(type, new EntityRendererProvider.Context());
        assertInstanceOf(FireWhirlRenderer.class, renderer);
        PoseStack pose = new PoseStack();
        // The renderer draws nothing and leaves the pose stack at depth 1.
        renderer.m_7392_(whirl, 0, 0, pose, new MultiBufferSource() {}, 0xF000F0);
        assertTrue(draws.isEmpty());
        assertEquals(1, pose.depth());
    }
}
