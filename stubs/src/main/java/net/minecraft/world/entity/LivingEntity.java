package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a living entity with health, effects and equipment.

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity lastHurtByMob;
    /**
     * Starts at 20 whatever the max-health attribute says; Minecraft starts at that attribute's
     * value.
     */
    private float health = 20;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    @Override public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        effects.values().removeIf(e -> !e.tick());
    }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || isRemoved() || health <= 0 || source.isFire() && m_21023_(MobEffects.f_19607_)) return false;
        // Takes the full amount, with none of Minecraft's armour, absorption, hurt cooldown or
        // Forge attack and hurt events.
        health -= amount;
        if (health <= 0) die(source);
        return true;
    }
    public void die(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        health = 0;
        // Removed at once, while Minecraft leaves a dead mob about 20 ticks for its death
        // animation.
        if (!(this instanceof net.minecraft.world.entity.player.Player)) m_146870_();
    }
    public float getHealth() { return health; }

    public MobType m_6336_() { return MobType.f_21640_; }
    public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public boolean m_7292_(MobEffectInstance e) {
        MobEffectInstance old = effects.get(e.getEffect());
        if (old != null && (old.m_19564_() > e.m_19564_() || old.m_19564_() == e.m_19564_() && old.getDuration() >= e.getDuration())) return false;
        effects.put(e.getEffect(), e);
        return true;
    }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slotOf(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slotOf(hand), stack); }
    private static EquipmentSlot slotOf(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
}
