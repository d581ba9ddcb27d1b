package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a mob with a target, aggression and navigation.

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
    private LivingEntity target;
    private boolean aggressive;
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_21552_() {
        // Only max health is set; Minecraft's mob defaults also include movement speed, armour,
        // follow range and others.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, Attributes.f_22276_.defaultValue);
    }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity t) {
        LivingChangeTargetEvent e = new LivingChangeTargetEvent(this, t);
        if (!MinecraftForge.EVENT_BUS.post(e)) target = e.getNewTarget();
    }
    public void m_21561_(boolean a) { aggressive = a; }
    public boolean isAggressive() { return aggressive; }
    public PathNavigation m_21573_() { return navigation; }
}
