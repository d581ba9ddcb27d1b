package net.minecraft.world.level.block.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a block entity kind (factory + valid blocks).
import com.mojang.datafixers.types.Type;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;
    private BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.validBlocks = blocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> blocks;
        private Builder(BlockEntitySupplier<? extends T> f, Set<Block> b) { factory = f; blocks = b; }
        /**
         * Set.of throws on duplicate blocks, where the game's ImmutableSet copy drops duplicates.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> f, Block... blocks) { return new Builder<>(f, Set.of(blocks)); }
        /**
         * The data type argument is ignored here; the game stores it in the type.
         */
        public BlockEntityType<T> m_58966_(Type<?> type) { return new BlockEntityType<>(factory, blocks); }
    }
}
