package net.minecraft.world.level.material;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fluid at a position (type, amount, source).
import java.util.Objects;
import net.minecraft.tags.TagKey;
public final class FluidState {
    public static final FluidState EMPTY = new FluidState(Fluids.EMPTY, 0, false);
    private final Fluid fluid;
    public final int amount;
    /**
     * This is its own flag here, but in the game the fluid type decides it: WATER states are
     * always sources and FLOWING_WATER states never are.
     */
    private final boolean source;
    FluidState(Fluid fluid, int amount, boolean source) { this.fluid = fluid; this.amount = amount; this.source = source; }
    public Fluid m_76152_() { return fluid; }
    public boolean m_76170_() { return source; }
    public boolean m_76178_() { return fluid == Fluids.EMPTY; }
    public boolean m_164512_(Fluid f) { return source && fluid == f; }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.contains(fluid); }
    @Override public boolean equals(Object o) { return o instanceof FluidState s && s.fluid == fluid && s.amount == amount && s.source == source; }
    @Override public int hashCode() { return Objects.hash(fluid, amount, source); }
    @Override public String toString() { return fluid.id + (source ? "[source]" : "[amount=" + amount + "]"); }
}
