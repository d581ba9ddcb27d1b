package net.minecraft.world.entity.player;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a player's inventory; counts its changes.

import net.minecraft.world.Container;

public class Inventory implements Container {
    public final Player player;
    public int timesChanged;
    public Inventory(Player player) { this.player = player; }
    @Override public void m_6596_() { timesChanged++; }
}
