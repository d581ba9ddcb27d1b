package net.minecraft.core.particles;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a particle kind; toString() is its id.

import net.minecraft.resources.ResourceLocation;

public abstract class ParticleType<T extends ParticleOptions> {
    private final ResourceLocation id;
    protected ParticleType(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }
    @Override public String toString() { return id.toString(); }
}
