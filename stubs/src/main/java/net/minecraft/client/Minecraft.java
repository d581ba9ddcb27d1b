package net.minecraft.client;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the client singleton: level, player, renderer, window, models.

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final GameRenderer f_91063_ = new GameRenderer();
    /**
     * Fixed size and GUI scale, unlike Minecraft's window, which follows the real screen and
     * options.
     */
    private final Window window = new Window(854, 480, 2);
    private final EntityModelSet models = new EntityModelSet();

    private Minecraft() {}
    public static synchronized Minecraft m_91087_() { return instance == null ? instance = new Minecraft() : instance; }
    public Window getWindow() { return window; }
    public EntityModelSet m_167973_() { return models; }
}
