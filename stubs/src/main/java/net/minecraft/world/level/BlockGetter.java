package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): reads block states.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
public interface BlockGetter extends LevelHeightAccessor {
    BlockState m_8055_(BlockPos pos);
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
}
