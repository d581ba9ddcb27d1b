package net.minecraft.client.color.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an item tint handler.

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
