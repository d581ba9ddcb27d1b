package net.minecraft.client.model.geom.builders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the boxes of one part, each with its texture offset.

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    record Box(int u, int v, float x, float y, float z, float w, float h, float d, float grow) {}
    final List<Box> boxes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
        boxes.add(new Box(u, v, x, y, z, w, h, d, def.grow()));
        return this;
    }
}
