package net.minecraftforge.common.util;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): NBT serializable.

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
    T serializeNBT();
    void deserializeNBT(T nbt);
}
