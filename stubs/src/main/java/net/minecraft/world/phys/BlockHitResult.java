package net.minecraft.world.phys;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): where a block was clicked.
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
public class BlockHitResult {
    public final Vec3 location;
    public final Direction direction;
    public final BlockPos pos;
    public final boolean inside;
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this.location = location; this.direction = direction; this.pos = pos; this.inside = inside; }
}
