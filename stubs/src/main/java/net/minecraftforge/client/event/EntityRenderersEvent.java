package net.minecraftforge.client.event;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): lets mods register model layers and entity renderers.

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
            Minecraft.m_91087_().m_167973_().define(location, definition);
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
    }
}
