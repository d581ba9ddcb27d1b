package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): equipment slots.

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
