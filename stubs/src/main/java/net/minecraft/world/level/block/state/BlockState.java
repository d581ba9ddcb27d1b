package net.minecraft.world.level.block.state;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): one block with its property values (interned per block).
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
public final class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block b, Map<Property<?>, Comparable<?>> v) { super(b, v); }
    @Override protected BlockState with(Map<Property<?>, Comparable<?>> v) { return owner.state(v); }
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) { return owner.props().burns; }
}
