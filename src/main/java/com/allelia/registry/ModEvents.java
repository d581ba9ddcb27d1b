/*
 * Listens on the Forge bus. It sets furnace burn times for the burnite shard and the burnite
 * block's item. For any Mob, it cancels a target change toward an entity that has
 * ModEffects.ACCEPTANCE, and it runs the same reset calls on the mob, with extra calls for
 * NeutralMob and Creeper, whenever its current target has that effect on a tick.
 */
package com.allelia.registry;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "allelia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
    
    @SubscribeEvent
    public static void onFuelBurnTime(FurnaceFuelBurnTimeEvent event) {
        // Only the shard and the block's item get a time set here; any other fuel keeps whatever
        // burn time the event already carries, in ticks.
        Item item = event.getItemStack().m_41720_();
        
        // Burnite Shard
        if (item == ModItems.BURNITE_SHARD.get()) {
            event.setBurnTime(20000);
        }
        // Burnite Block - 9x burnite shard
        else if (item == ModBlocks.BURNITE_BLOCK.get().m_5456_()) {
            event.setBurnTime(180000);
        }
    }
    
    @SubscribeEvent
    public static void onMobChangeTarget(LivingChangeTargetEvent event) {
        // Only Mob instances are handled, since the reset calls below are Mob methods; other
        // living entities pass through unchanged.
        if (!(event.getEntity() instanceof Mob mob)) return;
        LivingEntity newTarget = event.getNewTarget();
        // A null new target is never blocked, so a mob can still drop its target.
        if (newTarget != null && newTarget.m_21023_(ModEffects.ACCEPTANCE.get())) {
            // Prevent targeting and clear target
            event.setNewTarget(null);
            // Cancel the target change
            event.setCanceled(true);
            // Cancelling only stops this one change, so these calls also reset state held on the
            // mob itself, in the same order as onMobTick.
            mob.m_6710_(null);
            mob.m_21561_(false);
            mob.m_21573_().m_26573_();
            mob.m_6703_(null);
            if (mob instanceof NeutralMob neutral) {
                neutral.m_21662_();
            }
            if (mob instanceof Creeper creeper) {
                creeper.m_32283_(-1);
            }
        }
    }
    
    @SubscribeEvent
    public static void onMobTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob)) return;
        // Checked on every tick, so a mob is reset even when its target gains ACCEPTANCE after
        // being chosen, a case where no change event fires.
        LivingEntity target = mob.m_5448_();
        if (target != null && target.m_21023_(ModEffects.ACCEPTANCE.get())) {
            mob.m_6710_(null);
            mob.m_21561_(false);
            mob.m_21573_().m_26573_();
            mob.m_6703_(null);
            if (mob instanceof NeutralMob neutral) {
                neutral.m_21662_();
            }
            if (mob instanceof Creeper creeper) {
                // Reset the creeper's fuse
                creeper.m_32283_(-1);
            }
        }
    }
}
