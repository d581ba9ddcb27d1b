/*
 * Runs the inherited m_5922_ and, when level.f_46443_ is false, also runs Items.f_42730_'s m_5922_
 * on that item's m_7968_ stack for the same entity, dropping its result; the inherited stack is
 * what gets returned.
 */
package com.allelia.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ChorusIceCreamItem extends Item {
    public ChorusIceCreamItem(Properties props) { super(props); }
    @Override public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack r = super.m_5922_(stack, level, entity);
        if (!level.f_46443_) Items.f_42730_.m_5922_(Items.f_42730_.m_7968_(), level, entity);
        return r;
    }
}
