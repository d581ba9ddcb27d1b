package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): stairs.
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
public class StairBlock extends Block {
    public static final DirectionProperty f_56841_ = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<Half> f_56842_ = new EnumProperty<>("half", Half.class);
    public static final EnumProperty<StairsShape> f_56843_ = new EnumProperty<>("shape", StairsShape.class);
    public static final BooleanProperty f_56844_ = BlockStateProperties.WATERLOGGED;
    /**
     * Being thin, stairs report no sturdy face here, while in the game their bottom and back faces
     * are sturdy.
     */
    public StairBlock(Properties p) { super(p.thin(), f_56841_, Direction.NORTH, f_56842_, Half.BOTTOM, f_56843_, StairsShape.STRAIGHT, f_56844_, false); }
}
