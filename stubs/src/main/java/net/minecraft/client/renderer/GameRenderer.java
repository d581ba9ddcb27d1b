package net.minecraft.client.renderer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): render distance and the shaders the mod uses.

public class GameRenderer {
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color"), POSITION_TEX = new ShaderInstance("position_tex");
    public int renderChunks = 12;

    public float m_109152_() { return renderChunks * 16f; }
    public static ShaderInstance m_172811_() { return POSITION_COLOR; }
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
