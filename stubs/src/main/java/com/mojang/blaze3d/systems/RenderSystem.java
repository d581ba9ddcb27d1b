package com.mojang.blaze3d.systems;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): keeps the render state the mod sets.

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    public static boolean blend, depthTest = true, depthMask = true, cull = true;
    public static int srcFactor = 1, dstFactor = 0;
    public static ShaderInstance shader;
    public static final ResourceLocation[] textures = new ResourceLocation[12];
    public static final float[] shaderColor = {1, 1, 1, 1};

    private RenderSystem() {}
    /**
     * These only record state in static fields, with no render-thread check and no OpenGL call,
     * unlike Minecraft's RenderSystem.
     */
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void depthMask(boolean on) { depthMask = on; }
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void blendFunc(int src, int dst) { srcFactor = src; dstFactor = dst; }
    public static void defaultBlendFunc() { blendFunc(770, 771); }
    public static void setShader(Supplier<ShaderInstance> s) { shader = s.get(); }
    public static void setShaderTexture(int unit, ResourceLocation tex) { textures[unit] = tex; }
    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
    }
    public static String blendState() { return blend ? srcFactor + "/" + dstFactor : "off"; }
}
