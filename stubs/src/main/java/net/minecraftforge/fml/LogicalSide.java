package net.minecraftforge.fml;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): logical sides.

public enum LogicalSide { CLIENT, SERVER }
