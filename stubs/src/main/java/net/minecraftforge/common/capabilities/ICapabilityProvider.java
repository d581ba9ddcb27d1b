package net.minecraftforge.common.capabilities;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): capability provider.

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
    <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side);
    default <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
}
