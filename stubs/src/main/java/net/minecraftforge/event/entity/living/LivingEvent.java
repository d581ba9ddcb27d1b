package net.minecraftforge.event.entity.living;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): living events.

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {
    private final LivingEntity entity;

    public LivingEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }

    public static class LivingTickEvent extends LivingEvent {
        public LivingTickEvent(LivingEntity entity) { super(entity); }
        public boolean isCancelable() { return true; }
    }
}
