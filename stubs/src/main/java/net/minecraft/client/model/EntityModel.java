package net.minecraft.client.model;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a model posed from an entity.

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
