package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an entity with position, fire ticks and capabilities.

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    private final EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private int fireTicks;
    private boolean removed;
    private final List<ICapabilityProvider> caps = new ArrayList<>();
    public boolean f_19794_;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        AttachCapabilitiesEvent<Entity> e = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(e);
        caps.addAll(e.getCapabilities().values());
    }

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public boolean isRemoved() { return removed; }
    public void m_146870_() { removed = true; level.removeEntity(this); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : caps) {
            LazyOptional<T> o = p.getCapability(cap, side);
            if (o.isPresent()) return o;
        }
        return LazyOptional.empty();
    }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }

    public void m_8119_() {
        f_19797_++;
        if (m_20077_() && !m_5825_()) { m_20254_(15); m_6469_(new DamageSource(DamageTypes.f_268546_), 4); }
        if (fireTicks > 0) {
            if (m_5825_()) fireTicks = Math.max(0, fireTicks - 4);
            else {
                // Also burns while in lava, where Minecraft skips this once-a-second damage.
                if (fireTicks % 20 == 0) m_6469_(new DamageSource(DamageTypes.f_268468_), 1);
                fireTicks--;
            }
            if (m_20071_()) m_20095_();
        }
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public int m_146903_() { return (int) Math.floor(x); }
    public int m_146904_() { return (int) Math.floor(y); }
    public int m_146907_() { return (int) Math.floor(z); }
    public BlockPos m_20183_() { return new BlockPos(m_146903_(), m_146904_(), m_146907_()); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    /**
     * The two rotations are ignored, since this stub keeps no yaw or pitch.
     */
    public void m_20035_(BlockPos p, float yRot, float xRot) { m_6034_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5); }
    /**
     * Adds the vector with no collision, unlike Minecraft's move, which stops at blocks.
     */
    public void m_6478_(MoverType t, Vec3 v) { m_6034_(x + v.f_82479_, y + v.f_82480_, z + v.f_82481_); }
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public boolean m_5825_() { return type.fireImmune; }
    public boolean m_20147_() { return false; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_213846_(Component message) {}

    public boolean m_6060_() { return fireTicks > 0 && !m_5825_(); }
    public int m_20094_() { return fireTicks; }
    public void m_20095_() { fireTicks = 0; }
    /**
     * No Fire Protection reduction, which Minecraft applies to living entities first.
     */
    public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    /**
     * Reads only the fluid at the feet block; Minecraft tracks fluid over the whole bounding box.
     */
    public boolean m_20077_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13132_); }
    public boolean m_20071_() {
        BlockPos p = m_20183_();
        return level.m_6425_(p).m_205070_(FluidTags.f_13131_) || level.m_46471_() && level.m_45527_(p);
    }
}
