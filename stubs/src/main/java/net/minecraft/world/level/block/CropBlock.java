package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a farmland crop that ages.
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = new IntegerProperty("age", 0, 7);
    public CropBlock(Properties p) { super(p, AGE, 0); }
    /**
     * Survival is inherited and checks only for farmland below; the game's crop also needs light
     * level 8 or sky access.
     */
    @Override protected boolean mayPlaceOn(BlockState s) { return s.m_60713_(Blocks.f_50093_); }
    @Override public boolean m_7370_(LevelReader l, BlockPos p, BlockState s, boolean c) { return s.m_61143_(AGE) < 7; }
    @Override public boolean m_214167_(Level l, RandomSource r, BlockPos p, BlockState s) { return true; }
    @Override public void m_214148_(ServerLevel l, RandomSource r, BlockPos p, BlockState s) { l.m_7731_(p, s.m_61124_(AGE, Math.min(7, s.m_61143_(AGE) + 2 + r.m_188503_(4))), 2); }
}
