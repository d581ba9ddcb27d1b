package net.minecraft.client.model;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a model drawn into a vertex consumer.

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public abstract class Model {
    public abstract void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a);
}
