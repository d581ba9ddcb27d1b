package net.minecraftforge.client.event;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fired around drawing a GUI overlay.

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
    private final Window window;
    private final GuiGraphics guiGraphics;
    private final NamedGuiOverlay overlay;

    /**
     * Unlike Forge's, this stub's overlay event carries no partial tick value.
     */
    protected RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics, NamedGuiOverlay overlay) { this.window = window; this.guiGraphics = guiGraphics; this.overlay = overlay; }
    public Window getWindow() { return window; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    public NamedGuiOverlay getOverlay() { return overlay; }

    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(Window window, GuiGraphics guiGraphics, NamedGuiOverlay overlay) { super(window, guiGraphics, overlay); }
        public boolean isCancelable() { return true; }
    }
}
