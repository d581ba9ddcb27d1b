package net.minecraft.world.entity.monster;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a creeper with its swell direction.

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob {
    private int swellDir = -1;
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    public void m_32283_(int dir) { swellDir = dir; }
    public int getSwellDir() { return swellDir; }
}
