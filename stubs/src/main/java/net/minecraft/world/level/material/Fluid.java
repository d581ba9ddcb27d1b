package net.minecraft.world.level.material;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a fluid kind (its id, its source/flowing pair).
import net.minecraft.world.level.block.Block;
public class Fluid {
    public final String id;
    public Fluid source = this;
    public Block block;
    public Fluid(String id) { this.id = id; }
    public FluidState state(int amount, boolean isSource) { return new FluidState(this, amount, isSource); }
    @Override public String toString() { return "Fluid{" + id + "}"; }
}
