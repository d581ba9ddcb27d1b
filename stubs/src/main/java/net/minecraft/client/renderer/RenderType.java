package net.minecraft.client.renderer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a named render layer.

public class RenderType {
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
    public final String name;

    public RenderType(String name) { this.name = name; }
    public static RenderType m_110457_() { return CUTOUT_MIPPED; }
    public String toString() { return name; }
}
