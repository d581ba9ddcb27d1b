package net.minecraft.client.renderer.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): renderer providers per entity type.

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new ConcurrentHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> create(EntityType<T> type, EntityRendererProvider.Context context) {
        var p = (EntityRendererProvider<T>) PROVIDERS.get(type);
        return p == null ? null : p.create(context);
    }
}
