package net.minecraft.client.model.geom;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): names a model layer.

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    public String toString() { return model + "#" + layer; }
}
