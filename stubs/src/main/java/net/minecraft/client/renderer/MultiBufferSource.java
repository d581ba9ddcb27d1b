package net.minecraft.client.renderer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): source of vertex buffers (nothing is drawn from it here).

public interface MultiBufferSource {
}
