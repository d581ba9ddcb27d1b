package com.mojang.blaze3d.vertex;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vertex layouts the mod draws with.

public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat("position_color"), f_85817_ = new VertexFormat("position_tex");
}
