package com.mojang.blaze3d.vertex;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): gathers the vertices of one draw.

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    private VertexFormat.Mode mode;
    private VertexFormat format;
    private final List<float[]> vertices = new ArrayList<>();
    private float[] cur = {0, 0, 0, 1, 1, 1, 1, 0, 0}; // x y z r g b a u v

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (this.mode != null) throw new IllegalStateException("Already building!");
        this.mode = mode; this.format = format;
    }
    private BufferBuilder set(int at, float... v) {
        if (mode == null) throw new IllegalStateException("Not building!");
        System.arraycopy(v, 0, cur, at, v.length);
        return this;
    }
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        return set(0, p.x, p.y, p.z);
    }
    public VertexConsumer m_85950_(float r, float g, float b, float a) { return set(3, r, g, b, a); }
    public VertexConsumer m_7421_(float u, float v) { return set(7, u, v); }
    /**
     * Attributes not set since the last vertex keep their old values here, whereas Minecraft's
     * BufferBuilder throws when elements are unfilled.
     */
    public void m_5752_() { vertices.add(set(0).cur.clone()); }

    Tesselator.Draw finish() {
        set(0);
        var d = new Tesselator.Draw(mode, format, List.copyOf(vertices), RenderSystem.shader, RenderSystem.textures[0]);
        mode = null; vertices.clear();
        return d;
    }
}
