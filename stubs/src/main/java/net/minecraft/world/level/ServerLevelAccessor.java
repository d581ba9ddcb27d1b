package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): server-side level access.
public interface ServerLevelAccessor extends LevelAccessor {
}
