package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): bone meal: grows bonemealable blocks and water plants.

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }

    public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
        BlockState s = level.m_8055_(pos);
        if (!(s.m_60734_() instanceof BonemealableBlock b) || !b.m_7370_(level, pos, s, level.f_46443_)) return false;
        if (level instanceof ServerLevel sl) {
            if (b.m_214167_(level, level.f_46441_, pos, s)) b.m_214148_(sl, level.f_46441_, pos, s);
            stack.m_41774_(1);
        }
        return true;
    }

    /**
     * Places one plant at pos itself; vanilla makes up to 128 tries scattered around pos and picks
     * plants by biome.
     */
    public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, Direction side) {
        BlockState s = level.m_8055_(pos);
        BlockPos below = pos.m_7495_();
        if (!s.m_60713_(Blocks.f_49990_) || !s.m_60819_().m_76170_() || !level.m_8055_(below).m_60783_(level, below, Direction.UP)) return false;
        if (!level.f_46443_) {
            Block[] plants = {Blocks.f_50575_, Blocks.f_50594_, Blocks.f_50595_, Blocks.f_50596_, Blocks.f_50597_, Blocks.f_50598_};
            level.m_7731_(pos, plants[level.f_46441_.m_188503_(plants.length)].m_49966_(), 3);
            stack.m_41774_(1);
        }
        return true;
    }
}
