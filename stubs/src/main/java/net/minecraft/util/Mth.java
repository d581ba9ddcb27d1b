package net.minecraft.util;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): math helpers.
public final class Mth {
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float m_14179_(float d, float a, float b) { return a + d * (b - a); }
    public static int m_216271_(RandomSource r, int min, int max) { return min >= max ? min : min + r.m_188503_(max - min + 1); }
    private Mth() {}
}
