package net.minecraft.world.effect;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an effect on an entity: kind, ticks left, amplifier and flags.

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    public final boolean ambient, visible, showIcon;

    public MobEffectInstance(MobEffect e, int duration) { this(e, duration, 0); }
    public MobEffectInstance(MobEffect e, int duration, int amplifier) { this(e, duration, amplifier, false, true); }
    public MobEffectInstance(MobEffect e, int duration, int amplifier, boolean ambient, boolean visible) { this(e, duration, amplifier, ambient, visible, visible); }
    public MobEffectInstance(MobEffect e, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        effect = e; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
    }

    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int m_19564_() { return amplifier; }
    /**
     * Only counts down, while Minecraft's tick also runs the effect's per-tick action and keeps a
     * -1 (infinite) duration going.
     */
    public boolean tick() { return --duration > 0; }
}
