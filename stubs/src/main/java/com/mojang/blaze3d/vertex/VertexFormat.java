package com.mojang.blaze3d.vertex;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a named vertex layout and draw modes.

public class VertexFormat {
    public final String name;

    public VertexFormat(String name) { this.name = name; }
    public String toString() { return name; }

    public enum Mode { TRIANGLE_STRIP, QUADS }
}
