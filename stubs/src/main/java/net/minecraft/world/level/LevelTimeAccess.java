package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): time of day.
public interface LevelTimeAccess extends LevelReader {
    float m_46942_(float partialTick);
}
