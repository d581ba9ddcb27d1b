package net.minecraft.sounds;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a sound event; toString() is its id.

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;
    private SoundEvent(ResourceLocation location) { this.location = location; }
    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }
    public ResourceLocation getLocation() { return location; }
    @Override public String toString() { return location.toString(); }
}
