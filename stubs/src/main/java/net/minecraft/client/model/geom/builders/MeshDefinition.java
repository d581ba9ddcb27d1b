package net.minecraft.client.model.geom.builders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the root part of a model.

import java.util.List;
import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

    public PartDefinition m_171576_() { return root; }
}
