package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a mob that can be angered.

public interface NeutralMob {
    void m_21662_();
}
