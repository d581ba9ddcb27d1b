package net.minecraftforge.common.capabilities;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): capabilities by type.

import java.util.*;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) byName(token.typeName()); }
    static synchronized Capability<?> byName(String name) { return CAPS.computeIfAbsent(name, n -> new Capability<>()); }
}
