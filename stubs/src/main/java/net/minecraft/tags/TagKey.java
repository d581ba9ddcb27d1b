package net.minecraft.tags;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): interned tag key; members kept here.
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public final class TagKey<T> {
    private static final Map<String, TagKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    /**
     * Members live on the key in this stub, while a Minecraft TagKey is only a registry and an id.
     */
    private final Set<T> members = new HashSet<>();
    private TagKey(ResourceKey<? extends Registry<T>> r, ResourceLocation l) { registry = r; location = l; }
    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> r, ResourceLocation l) {
        return (TagKey<T>) KEYS.computeIfAbsent(r.location() + "#" + l, k -> new TagKey<>(r, l));
    }
    public ResourceLocation location() { return location; }
    @SafeVarargs public final TagKey<T> add(T... values) { members.addAll(Set.of(values)); return this; }
    public boolean contains(Object value) { return members.contains(value); }
    @Override public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
