package net.minecraft.resources;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): interned key (registry + location).
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation registry, location;
    private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> of(ResourceLocation reg, ResourceLocation loc) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(reg + " / " + loc, k -> new ResourceKey<>(reg, loc));
    }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation loc) { return of(registry.location, loc); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation loc) { return of(new ResourceLocation("root"), loc); }
    public ResourceLocation location() { return location; }
    public ResourceLocation registry() { return registry; }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
