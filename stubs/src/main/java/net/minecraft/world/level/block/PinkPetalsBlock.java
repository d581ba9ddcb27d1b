package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): pink petals (1..4 flowers).
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
public class PinkPetalsBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_271373_ = new IntegerProperty("flower_amount", 1, 4);
    public PinkPetalsBlock(Properties p) { super(p, BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH, f_271373_, 1); }
    /**
     * At 4 flowers this refuses bone meal. The game accepts it there and drops a petals item
     * instead.
     */
    @Override public boolean m_7370_(LevelReader l, BlockPos p, BlockState s, boolean c) { return s.m_61143_(f_271373_) < 4; }
    @Override public boolean m_214167_(Level l, RandomSource r, BlockPos p, BlockState s) { return true; }
    @Override public void m_214148_(ServerLevel l, RandomSource r, BlockPos p, BlockState s) { l.m_7731_(p, s.m_61124_(f_271373_, Math.min(4, s.m_61143_(f_271373_) + 1)), 2); }
}
