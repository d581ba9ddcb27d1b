package net.minecraft.world.entity.ai.navigation;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a mob's path navigation; remembers stops.

public class PathNavigation {
    private int stops;
    public void m_26573_() { stops++; }
    public int stops() { return stops; }
}
