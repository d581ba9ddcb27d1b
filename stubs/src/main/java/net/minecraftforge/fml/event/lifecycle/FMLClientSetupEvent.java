package net.minecraftforge.fml.event.lifecycle;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): client setup event.

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
