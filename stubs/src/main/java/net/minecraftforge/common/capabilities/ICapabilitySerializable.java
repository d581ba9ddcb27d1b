package net.minecraftforge.common.capabilities;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): NBT capability provider.

import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {}
