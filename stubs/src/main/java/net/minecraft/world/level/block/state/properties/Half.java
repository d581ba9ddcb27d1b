package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): stair halves.
public enum Half {
    TOP, BOTTOM
}
