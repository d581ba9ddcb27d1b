package net.minecraft.client.model.geom.builders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): how much a cube grows on each side.

public record CubeDeformation(float grow) {
}
