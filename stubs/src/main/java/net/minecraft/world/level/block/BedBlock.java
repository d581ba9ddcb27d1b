package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a bed.
public class BedBlock extends Block {
    public BedBlock(Properties p) { super(p.thin()); }
}
