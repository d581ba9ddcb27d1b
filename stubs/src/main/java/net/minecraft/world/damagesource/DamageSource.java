package net.minecraft.world.damagesource;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a damage source of one damage type.

import net.minecraft.resources.ResourceKey;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    public DamageSource(ResourceKey<DamageType> type) { this.type = type; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type == key; }
    public boolean isFire() { return type == DamageTypes.f_268631_ || type == DamageTypes.f_268468_ || type == DamageTypes.f_268546_ || type == DamageTypes.f_268434_; }
}
