package net.minecraft.core;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): registry marker type (registries live in ForgeRegistries).
public interface Registry<T> {
}
