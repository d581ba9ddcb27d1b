package net.minecraftforge.eventbus.api;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): generic event.

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;
    public GenericEvent(Class<T> type) { this.type = type; }
    public Type getGenericType() { return type; }
}
