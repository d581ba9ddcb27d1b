package net.minecraft.core;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the six block faces.
import java.util.Arrays;
import java.util.Iterator;
import net.minecraft.util.RandomSource;
public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    public final int sx, sy, sz;
    Direction(int x, int y, int z) { sx = x; sy = y; sz = z; }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    public static Direction m_235672_(RandomSource r) { return values()[r.m_188503_(6)]; }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);
        private final Direction[] faces;
        Plane(Direction... f) { faces = f; }
        public Direction m_235690_(RandomSource r) { return faces[r.m_188503_(faces.length)]; }
        @Override public Iterator<Direction> iterator() { return Arrays.asList(faces).iterator(); }
    }
}
