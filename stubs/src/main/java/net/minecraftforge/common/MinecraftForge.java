package net.minecraftforge.common;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): game event bus.

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus.Impl();
}
