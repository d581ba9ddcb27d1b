package net.minecraft.commands;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): who runs a command; feedback goes to the player's messages.

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    public CommandSourceStack(ServerPlayer player) { this.player = player; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
    // hasPermission: the console (no player) may do anything; a player has the server's level for them.
    public boolean m_6761_(int level) { return player == null || player.m_284548_().m_7654_().getProfilePermissions(player) >= level; }
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { if (player != null) player.m_213846_(message.get()); }
    public void sendFailure(Component message) { if (player != null) player.m_213846_(message); }
}
