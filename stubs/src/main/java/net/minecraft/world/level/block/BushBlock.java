package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a small plant that needs soil below.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
public class BushBlock extends Block {
    public BushBlock(Properties p) { this(p, new Object[0]); }
    protected BushBlock(Properties p, Object... defaults) { super(p.passable().burns(), defaults); }
    /**
     * A fixed list is used here, while the game accepts anything in the dirt tag, or farmland.
     */
    protected boolean mayPlaceOn(BlockState s) {
        Block b = s.m_60734_();
        return b == Blocks.f_50493_ || b == Blocks.f_50440_ || b == Blocks.f_50599_ || b == Blocks.f_50546_ || b == Blocks.f_50195_
                || b == Blocks.f_152549_ || b == Blocks.f_152544_ || b == Blocks.f_220864_ || b == Blocks.f_50093_;
    }
    @Override public boolean survives(BlockState s, LevelReader l, BlockPos p) { return mayPlaceOn(l.m_8055_(p.m_7495_())); }
}
