package net.minecraft.world.entity.monster;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla Blaze mob, plain.

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Blaze extends Mob {
    public Blaze(EntityType<? extends Blaze> type, Level level) { super(type, level); }
}
