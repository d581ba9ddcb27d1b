package net.minecraftforge.registries;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): registry event.

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    public IForgeRegistry<?> getForgeRegistry() { return registry; }
}
