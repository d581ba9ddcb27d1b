package net.minecraft.client.color.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block tint handlers per block.

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final Map<Block, BlockColor> handlers = new HashMap<>();

    public void m_92589_(BlockColor color, Block... blocks) { for (Block b : blocks) handlers.put(b, color); }
    public int m_92577_(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
        BlockColor c = handlers.get(state.m_60734_());
        return c == null ? -1 : c.getColor(state, level, pos, tintIndex);
    }
}
