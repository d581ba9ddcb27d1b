package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): vines on the faces of sturdy blocks.
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
public class VineBlock extends Block {
    public VineBlock(Properties p) {
        super(p.passable().burns(), BlockStateProperties.f_61366_, false, BlockStateProperties.f_61368_, false, BlockStateProperties.f_61369_, false,
                BlockStateProperties.f_61370_, false, BlockStateProperties.f_61371_, false);
    }
    public static BooleanProperty m_57883_(Direction d) { return d == Direction.DOWN ? null : BlockStateProperties.face(d); }
    @Override public boolean survives(BlockState s, LevelReader l, BlockPos p) { return facesHold(s, l, p); }
    /**
     * Every set face needs a solid neighbour here; the game also lets a side face hang from a vine
     * above that has the same face.
     */
    static boolean facesHold(BlockState s, LevelReader l, BlockPos p) {
        boolean any = false;
        for (Direction d : Direction.values()) {
            BooleanProperty f = BlockStateProperties.face(d);
            if (s.m_61138_(f) && s.m_61143_(f)) { if (!attached(l, p, d)) return false; any = true; }
        }
        return any;
    }
}
