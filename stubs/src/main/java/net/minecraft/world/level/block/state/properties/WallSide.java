package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): wall side heights.
public enum WallSide {
    NONE, LOW, TALL
}
