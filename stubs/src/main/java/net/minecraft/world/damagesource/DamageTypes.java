package net.minecraft.world.damagesource;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla damage type keys the mod uses.

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only four of the vanilla damage type keys are defined here; the real class has many more.
 */
public class DamageTypes {
    private static final ResourceKey<Registry<DamageType>> REG = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "damage_type"));
    public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
    public static final ResourceKey<DamageType> f_268468_ = key("on_fire");
    public static final ResourceKey<DamageType> f_268546_ = key("lava");
    public static final ResourceKey<DamageType> f_268434_ = key("hot_floor");

    private static ResourceKey<DamageType> key(String id) { return ResourceKey.create(REG, new ResourceLocation("minecraft", id)); }
}
