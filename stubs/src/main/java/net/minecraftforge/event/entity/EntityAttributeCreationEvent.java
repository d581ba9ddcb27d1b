package net.minecraftforge.event.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): entity attributes.

import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map;

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map) { this.map = map; }
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        if (map.putIfAbsent(type, attributes) != null) throw new IllegalStateException("Duplicate " + type);
    }
}
