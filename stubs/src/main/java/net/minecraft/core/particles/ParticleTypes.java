package net.minecraft.core.particles;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla particles the mod uses.

import net.minecraft.resources.ResourceLocation;

/**
 * Only these ten particle kinds exist here; the real class holds every vanilla particle.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = of("flame");
    public static final SimpleParticleType f_123745_ = of("soul_fire_flame");
    public static final SimpleParticleType f_123756_ = of("lava");
    public static final SimpleParticleType f_123762_ = of("smoke");
    public static final SimpleParticleType f_123777_ = of("campfire_cosy_smoke");
    public static final SimpleParticleType f_123783_ = of("ash");
    public static final SimpleParticleType f_123797_ = of("crit");
    public static final SimpleParticleType f_123801_ = of("falling_lava");
    public static final SimpleParticleType f_123810_ = of("end_rod");
    public static final SimpleParticleType f_175834_ = of("small_flame");
    private static SimpleParticleType of(String id) { return new SimpleParticleType(new ResourceLocation("minecraft", id)); }
}
