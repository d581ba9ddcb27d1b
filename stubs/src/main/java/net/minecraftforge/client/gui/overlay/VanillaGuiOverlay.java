package net.minecraftforge.client.gui.overlay;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): two of the vanilla GUI overlays, drawn in this order each frame.

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    HELMET("helmet"), HOTBAR("hotbar");

    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String id) { this.type = new NamedGuiOverlay(new ResourceLocation("minecraft", id)); }
    public NamedGuiOverlay type() { return type; }
}
