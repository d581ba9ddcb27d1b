package net.minecraft.world;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the two hands.

public enum InteractionHand { MAIN_HAND, OFF_HAND }
