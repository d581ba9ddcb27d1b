package net.minecraftforge.client.gui.overlay;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a GUI overlay known by its id.

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {}
