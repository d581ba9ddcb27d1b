package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): slabs.
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> f_56353_ = new EnumProperty<>("type", SlabType.class);
    public static final BooleanProperty f_56354_ = BlockStateProperties.WATERLOGGED;
    /**
     * Being thin, even a double slab reports no sturdy face here, unlike the game's full block.
     */
    public SlabBlock(Properties p) { super(p.thin(), f_56353_, SlabType.BOTTOM, f_56354_, false); }
}
