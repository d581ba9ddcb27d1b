package net.minecraft.client.gui;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): records the rectangles and textures drawn on the GUI.

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Fill(int x1, int y1, int x2, int y2, int color, String blend) {}
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight, String blend) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();

    /**
     * Records the rectangle with the current blend state instead of drawing it, as Minecraft's
     * GuiGraphics does.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), color, RenderSystem.blendState()));
    }
    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        blits.add(new Blit(tex, x, y, u, v, w, h, texW, texH, RenderSystem.blendState()));
    }
}
