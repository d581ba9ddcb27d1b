package net.minecraft.world.level.material;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a fluid that flows (water, lava).
public class FlowingFluid extends Fluid {
    public FlowingFluid(String id) { super(id); }
}
