package net.minecraft.world.effect;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): effect categories.

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
