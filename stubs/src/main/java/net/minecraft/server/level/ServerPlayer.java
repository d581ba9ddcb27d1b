package net.minecraft.server.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a player on the server, with a connection that keeps sent packets.

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public final String name;

    public ServerPlayer(ServerLevel level, String name) { super(level); this.name = name; }

    public ServerLevel m_284548_() { return (ServerLevel) level; }
    public void setLevel(ServerLevel level) { this.level = level; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }
}
