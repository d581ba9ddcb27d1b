package net.minecraft.client.renderer.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): makes an entity renderer.

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public Context() {}
    }
}
