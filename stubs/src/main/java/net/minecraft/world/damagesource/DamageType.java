package net.minecraft.world.damagesource;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a damage type.

public record DamageType(String msgId) {}
