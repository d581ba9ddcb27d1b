package net.minecraft.world.level.block.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): data attached to a block position.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class BlockEntity {
    protected final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    protected BlockState blockState;
    protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.worldPosition = pos.m_7949_(); this.blockState = state; }
    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
}
