package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the item form of a block.

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block m_40614_() { return block; }
}
