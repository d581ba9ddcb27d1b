package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): build height -64..319.
public interface LevelHeightAccessor {
    default int m_141937_() { return -64; }
    default int m_151558_() { return 320; }
}
