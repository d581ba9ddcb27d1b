package net.minecraftforge.fml.event.lifecycle;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): common setup event.

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
