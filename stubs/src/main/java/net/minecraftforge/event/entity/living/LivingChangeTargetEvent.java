package net.minecraftforge.event.entity.living;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): target change.

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent extends LivingEvent {
    private LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target) { super(entity); newTarget = target; }
    public LivingEntity getNewTarget() { return newTarget; }
    public void setNewTarget(LivingEntity target) { newTarget = target; }
    public boolean isCancelable() { return true; }
}
