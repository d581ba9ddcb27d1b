package com.mojang.blaze3d.platform;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a window size and GUI scale.

public class Window {
    public int width, height;
    public double guiScale;

    public Window(int width, int height, double guiScale) { this.width = width; this.height = height; this.guiScale = guiScale; }
    public int m_85445_() { return (int) Math.ceil(width / guiScale); }
    public int m_85446_() { return (int) Math.ceil(height / guiScale); }
}
