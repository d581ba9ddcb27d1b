package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an armour material.

public interface ArmorMaterial {
    String m_6082_();
}
