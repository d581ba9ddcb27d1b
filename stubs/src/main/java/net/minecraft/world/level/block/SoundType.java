package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block sound kinds.
public class SoundType {
    public static final SoundType f_56742_ = new SoundType("stone"), f_56743_ = new SoundType("metal"), f_56746_ = new SoundType("sand"), f_154677_ = new SoundType("deepslate");
    public final String name;
    public SoundType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
