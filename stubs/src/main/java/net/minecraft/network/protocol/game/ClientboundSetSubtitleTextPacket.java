package net.minecraft.network.protocol.game;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a packet carrying a SubtitleText line.

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetSubtitleTextPacket(Component text) implements Packet<Object> {}
