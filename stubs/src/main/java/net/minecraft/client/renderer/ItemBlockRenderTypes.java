package net.minecraft.client.renderer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the render layer chosen per block.

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new ConcurrentHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    public static RenderType layerOf(Block block) { return LAYERS.get(block); }
}
