package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a two-block-tall plant.
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
public class DoublePlantBlock extends BushBlock {
    public static final EnumProperty<DoubleBlockHalf> HALF = new EnumProperty<>("half", DoubleBlockHalf.class);
    public DoublePlantBlock(Properties p) { super(p, HALF, DoubleBlockHalf.LOWER); }
    @Override public boolean survives(BlockState s, LevelReader l, BlockPos p) {
        if (s.m_61143_(HALF) == DoubleBlockHalf.LOWER) return super.survives(s, l, p);
        BlockState below = l.m_8055_(p.m_7495_());
        return below.m_60713_(this) && below.m_61143_(HALF) == DoubleBlockHalf.LOWER;
    }
    /**
     * The game's version also copies waterlogging from each target position; this one sets only
     * the half.
     */
    public static void m_153173_(LevelAccessor l, BlockState s, BlockPos p, int flags) {
        l.m_7731_(p, s.m_61124_(HALF, DoubleBlockHalf.LOWER), flags);
        l.m_7731_(p.m_7494_(), s.m_61124_(HALF, DoubleBlockHalf.UPPER), flags);
    }
}
