package net.minecraft.client.model.geom;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the registered layer definitions, baked on request.

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new ConcurrentHashMap<>();

    public void define(ModelLayerLocation location, Supplier<LayerDefinition> definition) { layers.put(location, definition); }
    public ModelPart m_171103_(ModelLayerLocation location) {
        var d = layers.get(location);
        if (d == null) throw new IllegalArgumentException("No model for layer " + location);
        return d.get().bakeRoot();
    }
}
