package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): level writes.
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
public interface LevelWriter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    boolean m_7471_(BlockPos pos, boolean isMoving);
    boolean m_7967_(Entity entity);
}
