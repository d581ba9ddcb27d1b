package net.minecraft.client.model.geom.builders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a part's boxes, pose and named children, baked into a ModelPart.

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeListBuilder.Box> boxes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeListBuilder.Box> boxes, PartPose pose) { this.boxes = boxes; this.pose = pose; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition p = new PartDefinition(List.copyOf(cubes.boxes), pose);
        children.put(name, p);
        return p;
    }

    public ModelPart bake(int texW, int texH) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((n, c) -> parts.put(n, c.bake(texW, texH)));
        ModelPart p = new ModelPart(boxes.stream().map(b -> new ModelPart.Cube(b.u(), b.v(), b.x(), b.y(), b.z(), b.w(), b.h(), b.d(), b.grow(), texW, texH)).toList(), parts);
        p.x = pose.x(); p.y = pose.y(); p.z = pose.z(); p.xRot = pose.xRot(); p.yRot = pose.yRot(); p.zRot = pose.zRot();
        return p;
    }
}
