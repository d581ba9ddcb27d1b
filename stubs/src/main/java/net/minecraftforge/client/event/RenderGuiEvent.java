package net.minecraftforge.client.event;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fired around drawing the GUI.

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiEvent extends Event {
    private final Window window;
    private final GuiGraphics guiGraphics;

    /**
     * Unlike Forge's, this stub's event carries no partial tick value.
     */
    protected RenderGuiEvent(Window window, GuiGraphics guiGraphics) { this.window = window; this.guiGraphics = guiGraphics; }
    public Window getWindow() { return window; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public static class Post extends RenderGuiEvent {
        public Post(Window window, GuiGraphics guiGraphics) { super(window, guiGraphics); }
    }
}
