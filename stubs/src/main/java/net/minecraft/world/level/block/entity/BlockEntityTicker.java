package net.minecraft.world.level.block.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): per-tick block entity callback.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
@FunctionalInterface
public interface BlockEntityTicker<T extends BlockEntity> {
    void tick(Level level, BlockPos pos, BlockState state, T entity);
}
