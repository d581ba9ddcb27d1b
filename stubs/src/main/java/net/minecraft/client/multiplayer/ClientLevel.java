package net.minecraft.client.multiplayer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the client's copy of a level.

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
}
