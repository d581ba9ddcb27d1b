package net.minecraft.client.model.geom.builders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a mesh with its texture size.

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int texW, texH;

    private LayerDefinition(MeshDefinition mesh, int texW, int texH) { this.mesh = mesh; this.texW = texW; this.texH = texH; }
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texW, int texH) { return new LayerDefinition(mesh, texW, texH); }
    public ModelPart bakeRoot() { return mesh.m_171576_().bake(texW, texH); }
}
