package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a block kind with its states.
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
public class Block extends BlockBehaviour implements ItemLike {
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;
    public Block(BlockBehaviour.Properties p) { this(p, new Object[0]); }
    protected Block(BlockBehaviour.Properties p, Object... defaults) {
        super(p);
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>();
        for (int i = 0; i < defaults.length; i += 2) m.put((Property<?>) defaults[i], (Comparable<?>) defaults[i + 1]);
        defaultState = state(m);
    }
    public final BlockState m_49966_() { return defaultState; }
    /**
     * States are built lazily, one per value map asked for, with no check that the keys or values
     * are legal for this block. The game builds every combination up front and rejects unknown
     * values.
     */
    public BlockState state(Map<Property<?>, Comparable<?>> v) {
        return states.computeIfAbsent(v, k -> new BlockState(this, Collections.unmodifiableMap(new LinkedHashMap<>(k))));
    }
    @Override public Item m_5456_() { return Item.byBlock(this); }
    public FluidState fluidState(BlockState s) {
        boolean wet = properties.water || s.m_61138_(BlockStateProperties.WATERLOGGED) && s.m_61143_(BlockStateProperties.WATERLOGGED);
        return wet ? Fluids.WATER.state(8, true) : FluidState.EMPTY;
    }
    protected static boolean attached(LevelReader l, BlockPos p, Direction d) {
        BlockPos n = p.m_121945_(d);
        return l.m_8055_(n).m_60783_(l, n, d.m_122424_());
    }
    @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
