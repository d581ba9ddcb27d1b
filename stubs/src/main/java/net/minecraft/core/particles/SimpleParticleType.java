package net.minecraft.core.particles;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a particle kind with no options.

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(ResourceLocation id) { super(id); }
}
