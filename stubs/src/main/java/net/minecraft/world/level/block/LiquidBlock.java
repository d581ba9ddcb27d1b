package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a water or lava block; level 0 is a source.
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = new IntegerProperty("level", 0, 15);
    public final FlowingFluid fluid;
    public LiquidBlock(FlowingFluid fluid, Properties p) { super(p.passable(), f_54688_, 0); this.fluid = fluid; fluid.block = this; }
    @Override public FluidState fluidState(BlockState s) {
        int level = s.m_61143_(f_54688_);
        return level == 0 ? fluid.state(8, true) : Fluids.flowing(fluid).state(level >= 8 ? 8 : 8 - level, false);
    }
}
