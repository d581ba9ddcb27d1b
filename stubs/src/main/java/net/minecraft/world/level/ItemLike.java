package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): something that has an item.
import net.minecraft.world.item.Item;
public interface ItemLike {
    Item m_5456_();
}
