package net.minecraftforge.event;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): creative tab contents.

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> key;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key, List<ItemStack> entries) { this.key = key; this.entries = entries; }
    public ResourceKey<CreativeModeTab> getTabKey() { return key; }
    public void accept(ItemLike item) { entries.add(new ItemStack(item)); }
    public void accept(Supplier<? extends ItemLike> item) { accept(item.get()); }
}
