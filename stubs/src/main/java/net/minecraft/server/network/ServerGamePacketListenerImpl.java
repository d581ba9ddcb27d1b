package net.minecraft.server.network;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a player's connection; keeps the packets sent to it.

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();
    public ServerGamePacketListenerImpl(ServerPlayer player) {}
    public void m_9829_(Packet<?> packet) { sent.add(packet); }
}
