package net.minecraft.world.level.levelgen;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): heightmap kinds and what each counts as a surface.
import java.util.function.Predicate;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
public class Heightmap {
    public enum Types {
        WORLD_SURFACE(s -> !s.m_60795_()),
        MOTION_BLOCKING(s -> s.blocksMotion() || !s.m_60819_().m_76178_()),
        MOTION_BLOCKING_NO_LEAVES(s -> (s.blocksMotion() || !s.m_60819_().m_76178_()) && !s.m_204336_(BlockTags.f_13035_));
        private final Predicate<BlockState> counts;
        Types(Predicate<BlockState> p) { counts = p; }
        public boolean counts(BlockState s) { return counts.test(s); }
    }
}
