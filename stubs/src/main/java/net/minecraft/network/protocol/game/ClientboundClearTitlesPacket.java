package net.minecraft.network.protocol.game;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a packet that clears the shown titles.

import net.minecraft.network.protocol.Packet;

public record ClientboundClearTitlesPacket(boolean resetTimes) implements Packet<Object> {}
