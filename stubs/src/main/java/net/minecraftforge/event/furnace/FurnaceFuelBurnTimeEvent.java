package net.minecraftforge.event.furnace;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fuel burn time.

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class FurnaceFuelBurnTimeEvent extends Event {
    private final ItemStack stack;
    private int burnTime;

    public FurnaceFuelBurnTimeEvent(ItemStack stack, int burnTime) { this.stack = stack; this.burnTime = burnTime; }
    public ItemStack getItemStack() { return stack; }
    public int getBurnTime() { return burnTime; }
    public void setBurnTime(int time) { if (time >= 0) { burnTime = time; setCanceled(true); } }
    public boolean isCancelable() { return true; }
}
