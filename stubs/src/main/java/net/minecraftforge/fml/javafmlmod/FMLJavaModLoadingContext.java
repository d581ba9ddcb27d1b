package net.minecraftforge.fml.javafmlmod;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): gives the mod its mod event bus.

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus bus;

    public FMLJavaModLoadingContext(IEventBus bus) { this.bus = bus; current = this; }
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return bus; }
}
