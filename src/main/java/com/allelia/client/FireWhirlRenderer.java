/*
 * Renderer for FireWhirlEntity that draws no geometry of its own.
 */
package com.allelia.client;

import com.allelia.entity.FireWhirlEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FireWhirlRenderer extends EntityRenderer<FireWhirlEntity> {
    public FireWhirlRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Empty body, so nothing is drawn for the entity through this renderer.
     */
    @Override
    public void m_7392_(FireWhirlEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Renders nothing.
    }

    @Override
    public ResourceLocation m_5478_(FireWhirlEntity entity) {
        // A new location for the vanilla fire texture is built on each call.
        return new ResourceLocation("minecraft", "textures/block/fire_0.png");
    }
}
