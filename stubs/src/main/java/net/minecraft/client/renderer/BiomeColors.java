package net.minecraft.client.renderer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): grass colour (levels here have no biomes, so one colour).

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
    private static final int GRASS = 0x91BD59;

    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) { return GRASS; }
}
