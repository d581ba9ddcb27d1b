package net.minecraft.world.entity.animal;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla Fox mob, plain.

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Fox extends Mob {
    public Fox(EntityType<? extends Fox> type, Level level) { super(type, level); }
}
