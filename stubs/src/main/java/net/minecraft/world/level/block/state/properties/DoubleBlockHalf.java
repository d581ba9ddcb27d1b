package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): two-block plant halves.
public enum DoubleBlockHalf {
    UPPER, LOWER
}
