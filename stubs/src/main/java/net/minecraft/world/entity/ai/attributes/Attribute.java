package net.minecraft.world.entity.ai.attributes;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an entity attribute with its default value.

public class Attribute {
    public final String descriptionId;
    public final double defaultValue;
    public Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }
}
