package net.minecraft.world.level.material;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the fluids (water and lava, source and flowing).
import net.minecraft.tags.FluidTags;
public final class Fluids {
    public static final Fluid EMPTY = new Fluid("minecraft:empty");
    public static final FlowingFluid WATER = new FlowingFluid("minecraft:water"), FLOWING_WATER = new FlowingFluid("minecraft:flowing_water");
    public static final FlowingFluid f_76195_ = new FlowingFluid("minecraft:lava"), FLOWING_LAVA = new FlowingFluid("minecraft:flowing_lava");
    static {
        FLOWING_WATER.source = WATER;
        FLOWING_LAVA.source = f_76195_;
        // Fluid tags are filled in code here, whereas the game fills them from loaded tag data.
        FluidTags.f_13131_.add(WATER, FLOWING_WATER);
        FluidTags.f_13132_.add(f_76195_, FLOWING_LAVA);
    }
    public static Fluid flowing(Fluid source) { return source == WATER ? FLOWING_WATER : source == f_76195_ ? FLOWING_LAVA : source; }
    private Fluids() {}
}
