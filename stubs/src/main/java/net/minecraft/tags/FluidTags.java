package net.minecraft.tags;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fluid tags (filled by Fluids).
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
public final class FluidTags {
    private static final ResourceKey<Registry<Fluid>> FLUID = ResourceKey.createRegistryKey(new ResourceLocation("fluid"));
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(FLUID, new ResourceLocation("water")), f_13132_ = TagKey.m_203882_(FLUID, new ResourceLocation("lava"));
    private FluidTags() {}
}
