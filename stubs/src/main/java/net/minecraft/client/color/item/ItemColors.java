package net.minecraft.client.color.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): item tint handlers per item.

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> handlers = new HashMap<>();

    public void m_92689_(ItemColor color, ItemLike... items) { for (ItemLike i : items) handlers.put(i.m_5456_(), color); }
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor c = handlers.get(stack.m_41720_());
        return c == null ? -1 : c.getColor(stack, tintIndex);
    }
}
