package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): mob types.

public class MobType {
    public static final MobType f_21640_ = new MobType();
}
