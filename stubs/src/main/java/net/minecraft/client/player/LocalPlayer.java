package net.minecraft.client.player;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the client's own player.

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }
}
