package net.minecraft.util.valueproviders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): uniform int in [min, max].
import net.minecraft.util.RandomSource;
import net.minecraft.util.Mth;
public class UniformInt extends IntProvider {
    public final int min, max;
    private UniformInt(int min, int max) { this.min = min; this.max = max; }
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }
    @Override public int sample(RandomSource r) { return Mth.m_216271_(r, min, max); }
}
