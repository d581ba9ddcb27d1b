/*
 * Charges worn coolant armor from a plate. When level.f_46443_ is false, m_7203_ raises each
 * coolant piece in the four armor slots that is below its CoolantChargeUtil max. If any piece
 * rose, the plate stack gets m_41774_(1) unless player.m_7500_() is true, a sound and particles
 * are sent, and the new totals are reported; otherwise an armor_full message goes out. When
 * f_46443_ is true, only CoolantPlateAnimation starts for the hand.
 */
package com.allelia.item;

import com.allelia.client.CoolantPlateAnimation;
import com.allelia.registry.ModItems;
import com.allelia.registry.ModSounds;
import com.allelia.util.CoolantChargeUtil;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CoolantPlateItem extends Item {
    
    /**
     * Added to each worn coolant piece that is below its max on one use, so a single plate can top
     * up all four pieces at once.
     */
    private static final int CHARGE_AMOUNT = 250;
    
    public CoolantPlateItem(Properties properties){
        super(properties);
    }
    
    /**
     * Matches only the four coolant armor items from ModItems; any other stack in an armor slot is
     * skipped by both loops below.
     */
    private static boolean isCoolantPiece(ItemStack stack) {
        return stack.m_150930_(ModItems.COOLANT_HELMET.get())
                || stack.m_150930_(ModItems.COOLANT_CHESTPLATE.get())
                || stack.m_150930_(ModItems.COOLANT_LEGGINGS.get())
                || stack.m_150930_(ModItems.COOLANT_BOOTS.get());
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand){
        ItemStack self = player.m_21120_(hand);
        if(!level.f_46443_){
            // Проверяем все слоты брони
            ItemStack[] armor = {
                player.m_6844_(EquipmentSlot.HEAD),
                player.m_6844_(EquipmentSlot.CHEST),
                player.m_6844_(EquipmentSlot.LEGS),
                player.m_6844_(EquipmentSlot.FEET)
            };
            
            // Set only when some piece really gained charge; this flag alone decides whether the
            // plate is used up and which message is sent.
            boolean chargedSomething = false;
            for(ItemStack stack : armor) {
                if(isCoolantPiece(stack)) {
                    int max = CoolantChargeUtil.getMax(stack);
                    int current = CoolantChargeUtil.getCharge(stack);
                    if(current < max) {
                        // Caps at the piece's max: with max 1000, a piece at 800 becomes min(1000,
                        // 1050) = 1000, and a piece at 600 becomes 850.
                        int newCharge = Math.min(max, current + CHARGE_AMOUNT);
                        CoolantChargeUtil.setCharge(stack, newCharge);
                        chargedSomething = true;
                    }
                }
            }
            
            if(chargedSomething) {
                player.m_150109_().m_6596_();
                if(!player.m_7500_()) self.m_41774_(1);
                // A draw of 0.8 gives 1.0 + (0.8 − 0.5) × 0.1 = 1.03, and a draw of 0.2 gives
                // 0.97.
                float pitch = 1.0f + (level.f_46441_.m_188501_() - 0.5f) * 0.1f;
                level.m_5594_(null, player.m_20183_(), ModSounds.PLATE_INSERT.get(), SoundSource.PLAYERS, 0.5f, pitch);
                
                // Ten passes, each spawning two particles at the same point: up to ±0.25 blocks on
                // X and Z, and 1.0 to 1.5 blocks above the player's Y. They are sent to the clients,
                // as the server draws none; a count of 0 gives each one the listed speed.
                for(int i = 0; i < 10; i++){
                    double particleX = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 0.5D;
                    double particleY = player.m_20186_() + 1.0D + level.f_46441_.m_188500_() * 0.5D;
                    double particleZ = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 0.5D;
                    ((ServerLevel) level).m_8767_(ParticleTypes.f_123797_, particleX, particleY, particleZ, 0, 0.0D, 0.05D, 0.0D, 1.0D);
                    ((ServerLevel) level).m_8767_(ParticleTypes.f_123762_, particleX, particleY, particleZ, 0, 0.0D, 0.02D, 0.0D, 1.0D);
                }
                
                // Суммируем заряд всех элементов брони
                int totalCharge = 0;
                int totalMax = 0;
                // Summed after charging, so the message shows the new values; pieces at 1000/1000
                // and 850/1000 report 1850 of 2000.
                for(ItemStack stack : armor) {
                    if(isCoolantPiece(stack)) {
                        totalCharge += CoolantChargeUtil.getCharge(stack);
                        totalMax += CoolantChargeUtil.getMax(stack);
                    }
                }
                
                player.m_5661_(
                    Component.m_237110_("message.allelia.armor_charge", totalCharge, totalMax), 
                    true
                );
            } else {
                // Reached both when every worn coolant piece is already at max and when none is
                // worn at all; in either case the plate is kept.
                player.m_5661_(Component.m_237115_("message.allelia.armor_full"), true);
            }
        }
        if(level.f_46443_) {
            CoolantPlateAnimation.startAnimation(hand);
        }
        // self is returned whether or not anything was charged, with level.f_46443_ as the
        // holder's flag.
        return InteractionResultHolder.m_19092_(self, level.f_46443_);
    }
}
