/*
 * Keeps a coolant charge and its cap as integers in an item stack's tag, clamping every write; a
 * missing charge reads as zero and a missing cap as 1000.
 */
package com.allelia.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class CoolantChargeUtil {
    public static final String KEY = "CoolantCharge";
    public static final String KEY_MAX = "CoolantChargeMax";
    private static final int DEFAULT_MAX = 1000;
    public static int getCharge(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128451_(KEY) : 0;
    }
    public static int getMax(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stored cap below 1 reads as 1, so setCharge's clamp keeps a positive upper bound.
        if (tag != null && tag.m_128441_(KEY_MAX)) return Math.max(1, tag.m_128451_(KEY_MAX));
        return DEFAULT_MAX;
    }
    public static void setCharge(ItemStack stack, int value) {
        int max = getMax(stack);
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(KEY_MAX, max); // ensure max persisted on first use
        // With max 1000, a value of 1200 stores 1000 and -5 stores 0.
        tag.m_128405_(KEY, Math.max(0, Math.min(value, max)));
    }
    public static void addCharge(ItemStack stack, int delta) {
        // A negative delta drains charge, and the result stops at 0 or the cap.
        setCharge(stack, getCharge(stack) + delta);
    }
}
