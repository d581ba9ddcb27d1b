package net.minecraft.core.particles;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): what a particle is made of.

public interface ParticleOptions {}
