package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): entity queries.
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
public interface EntityGetter {
    List<? extends Player> m_6907_();
    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);
}
