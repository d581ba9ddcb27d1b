package net.minecraft.world;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): something holding item stacks.

public interface Container {
    void m_6596_();
}
