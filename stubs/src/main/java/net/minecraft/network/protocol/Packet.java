package net.minecraft.network.protocol;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a network packet.

public interface Packet<T> {}
