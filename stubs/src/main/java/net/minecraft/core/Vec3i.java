package net.minecraft.core;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): integer 3-vector.
public class Vec3i {
    protected int x, y, z;
    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public double distSqr(Vec3i o) { double a = x - o.x, b = y - o.y, c = z - o.z; return a * a + b * b + c * c; }
    public boolean m_123314_(Vec3i o, double d) { return distSqr(o) < d * d; }
    @Override public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
