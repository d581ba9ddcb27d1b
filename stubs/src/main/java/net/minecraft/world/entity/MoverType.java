package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): what moves an entity.

public enum MoverType { SELF, PLAYER }
