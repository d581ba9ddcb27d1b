package net.minecraft.client.renderer;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a named shader.

public class ShaderInstance {
    public final String name;

    public ShaderInstance(String name) { this.name = name; }
    public String toString() { return name; }
}
