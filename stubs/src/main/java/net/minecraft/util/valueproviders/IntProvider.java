package net.minecraft.util.valueproviders;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): int provider base.
import net.minecraft.util.RandomSource;
public abstract class IntProvider {
    public abstract int sample(RandomSource r);
}
