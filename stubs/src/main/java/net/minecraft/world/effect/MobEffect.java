package net.minecraft.world.effect;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a status effect kind.

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
