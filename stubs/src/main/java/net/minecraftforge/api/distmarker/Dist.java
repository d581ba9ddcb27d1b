package net.minecraftforge.api.distmarker;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): physical sides.

public enum Dist { CLIENT, DEDICATED_SERVER }
