package net.minecraft.core;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block position; MutableBlockPos changes in place.
public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    /**
     * Unlike the game, which returns this for a zero offset, this always makes a new BlockPos.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }
    public BlockPos m_7494_() { return m_6630_(1); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_121945_(Direction d) { return m_7918_(d.sx, d.sy, d.sz); }
    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }
    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }
    public BlockPos m_122024_() { return m_121945_(Direction.WEST); }
    public BlockPos m_122029_() { return m_121945_(Direction.EAST); }
    public BlockPos m_7949_() { return this; }
    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public MutableBlockPos m_122184_(int dx, int dy, int dz) { return m_122178_(x + dx, y + dy, z + dz); }
        public MutableBlockPos m_122173_(Direction d) { return m_122184_(d.sx, d.sy, d.sz); }
        @Override public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
