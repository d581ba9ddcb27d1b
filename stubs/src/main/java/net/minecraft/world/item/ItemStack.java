package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a stack of items with count and NBT.

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Vanilla returns the air item for an empty stack; this stub returns null.
     */
    public Item m_41720_() { return isEmpty() ? null : item; }
    public boolean m_150930_(Item i) { return !isEmpty() && item == i; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void m_41774_(int n) { count -= n; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    @Override public String toString() { return count + " " + item; }
}
