package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a thin layer on a block.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
public class CarpetBlock extends Block {
    public CarpetBlock(Properties p) { super(p.passable()); }
    @Override public boolean survives(BlockState s, LevelReader l, BlockPos p) { return !l.m_46859_(p.m_7495_()); }
}
