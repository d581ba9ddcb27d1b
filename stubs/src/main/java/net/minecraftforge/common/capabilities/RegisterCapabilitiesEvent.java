package net.minecraftforge.common.capabilities;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): capability registration.

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) { CapabilityManager.byName(type.getName()).registered = true; }
}
