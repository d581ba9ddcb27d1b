package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): walls.
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.WallSide;
/**
 * Unlike Minecraft's WallBlock, this stub never sets its sides or post from neighbouring blocks.
 */
public class WallBlock extends Block {
    public static final BooleanProperty f_57949_ = BlockStateProperties.f_61366_, f_57954_ = BlockStateProperties.WATERLOGGED;
    public static final EnumProperty<WallSide> f_57950_ = side("east"), f_57951_ = side("north"), f_57952_ = side("south"), f_57953_ = side("west");
    private static EnumProperty<WallSide> side(String n) { return new EnumProperty<>(n, WallSide.class); }
    public WallBlock(Properties p) {
        super(p.thin(), f_57949_, true, f_57950_, WallSide.NONE, f_57951_, WallSide.NONE, f_57952_, WallSide.NONE, f_57953_, WallSide.NONE, f_57954_, false);
    }
}
