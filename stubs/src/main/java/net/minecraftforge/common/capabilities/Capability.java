package net.minecraftforge.common.capabilities;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a capability.

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
    boolean registered;

    public boolean isRegistered() { return registered; }
    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst) {
        return this == toCheck ? inst.cast() : LazyOptional.empty();
    }
}
