package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fire; soul fire on soul soil.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BaseFireBlock extends Block {
    protected BaseFireBlock(Properties p) { super(p.passable()); }
    public static BlockState m_49245_(BlockGetter l, BlockPos p) {
        return (l.m_8055_(p.m_7495_()).m_60713_(Blocks.f_50136_) ? Blocks.SOUL_FIRE : Blocks.f_50083_).m_49966_();
    }
}
