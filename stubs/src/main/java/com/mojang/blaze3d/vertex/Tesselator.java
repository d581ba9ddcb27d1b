package com.mojang.blaze3d.vertex;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): one shared buffer; each end() records the draw.

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(VertexFormat.Mode mode, VertexFormat format, List<float[]> vertices, ShaderInstance shader, ResourceLocation texture) {
        public int vertexCount() { return vertices.size(); }
    }

    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return builder; }
    /**
     * Records the draw instead of uploading and drawing it, as Minecraft's Tesselator does.
     */
    public void m_85914_() { draws.add(builder.finish()); }
}
