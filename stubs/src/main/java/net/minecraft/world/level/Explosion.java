package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an explosion that happened (where, how big, what it broke).
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
public class Explosion {
    public final Entity source;
    public final double x, y, z;
    public final float radius;
    public final Level.ExplosionInteraction interaction;
    public final List<BlockPos> broken = new ArrayList<>();
    public Explosion(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.interaction = interaction;
    }
}
