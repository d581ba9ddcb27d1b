package net.minecraft.util;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): random numbers (java.util.Random inside).
import java.util.Random;
public interface RandomSource {
    boolean m_188499_();
    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);
    void setSeed(long seed); // internal: tests seed a level's random
    static RandomSource m_216327_() { return create(new Random()); }
    static RandomSource create(Random r) {
        return new RandomSource() {
            public boolean m_188499_() { return r.nextBoolean(); }
            public double m_188500_() { return r.nextDouble(); }
            public float m_188501_() { return r.nextFloat(); }
            public int m_188503_(int b) { return r.nextInt(b); }
            public void setSeed(long s) { r.setSeed(s); }
        };
    }
}
