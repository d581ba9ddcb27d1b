package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): level access (sounds, events, ticks).
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluid;
/**
 * Only these six methods are declared here; the real interface has many more, including default
 * helpers.
 */
public interface LevelAccessor extends LevelTimeAccess, LevelWriter, EntityGetter {
    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz);
    MinecraftServer m_7654_();
    void m_46796_(int type, BlockPos pos, int data);
    void m_186469_(BlockPos pos, Fluid fluid, int delay);
    RandomSource m_213780_();
}
