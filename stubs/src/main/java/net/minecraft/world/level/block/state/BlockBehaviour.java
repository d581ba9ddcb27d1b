package net.minecraft.world.level.block.state;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block behaviour, its properties and state base.
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties p) { properties = p; }
    public Properties props() { return properties; }
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }
    /**
     * Unlike the game, this does not check that the old state has a block entity, so any change to
     * a different block asks the level to remove one.
     */
    public void m_6810_(BlockState s, Level l, BlockPos p, BlockState ns, boolean moving) { if (!s.m_60713_(ns.m_60734_())) l.removeBlockEntity(p); }
    public boolean survives(BlockState s, LevelReader l, BlockPos p) { return true; }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public SoundType sound = SoundType.f_56742_;
        public MapColor mapColor = MapColor.f_283947_;
        public boolean requiresTool, occludes = true, solid = true, motion = true, air, burns, water;
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60913_(float d, float r) { destroyTime = d; explosionResistance = r; return this; }
        public Properties m_60978_(float f) { return m_60913_(f, f); }
        public Properties m_60918_(SoundType s) { sound = s; return this; }
        public Properties m_60955_() { occludes = false; return this; }
        public Properties m_60999_() { requiresTool = true; return this; }
        public Properties m_284180_(MapColor c) { mapColor = c; return this; }
        public Properties thin() { solid = false; occludes = false; return this; }
        public Properties passable() { motion = false; return thin(); }
        public Properties burns() { burns = true; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block b, Map<Property<?>, Comparable<?>> v) { super(b, v); }
        private BlockState self() { return (BlockState) this; }
        public Block m_60734_() { return owner; }
        public boolean m_60713_(Block b) { return owner == b; }
        public boolean m_204336_(TagKey<Block> t) { return t.contains(owner); }
        public boolean m_60795_() { return owner.props().air; }
        public FluidState m_60819_() { return owner.fluidState(self()); }
        public boolean m_60710_(LevelReader l, BlockPos p) { return owner.survives(self(), l, p); }
        /**
         * Sturdiness here is only the solid flag, ignoring face, position and shape. The game
         * tests the block's collision shape on the given face.
         */
        public boolean m_60783_(BlockGetter l, BlockPos p, Direction d) { return owner.props().solid; }
        public boolean blocksMotion() { return owner.props().motion; }
    }
}
