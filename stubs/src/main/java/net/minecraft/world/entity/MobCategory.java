package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): mob categories.

public enum MobCategory { MONSTER, CREATURE, MISC }
