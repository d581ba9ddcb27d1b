package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): level reads (heightmap, sky, side).
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;
public interface LevelReader extends BlockAndTintGetter {
    int m_6924_(Heightmap.Types type, int x, int z);
    boolean m_5776_();
    boolean m_46861_(BlockPos pos);
    default BlockPos m_5452_(Heightmap.Types type, BlockPos p) { return new BlockPos(p.m_123341_(), m_6924_(type, p.m_123341_(), p.m_123343_()), p.m_123343_()); }
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
