package net.minecraftforge.registries;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a registry.

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation key);
    boolean containsKey(ResourceLocation key);
    Set<ResourceLocation> getKeys();
    void register(ResourceLocation key, V value);

    final class Impl<V> implements IForgeRegistry<V> {
        private final ResourceKey<Registry<V>> key;
        private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
        private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

        Impl(ResourceKey<Registry<V>> key) { this.key = key; }
        public ResourceKey<Registry<V>> getRegistryKey() { return key; }
        public ResourceLocation getKey(V value) { return byValue.get(value); }
        /**
         * Unknown ids give null, not Forge's default entry (air for blocks).
         */
        public V getValue(ResourceLocation id) { return byId.get(id); }
        public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
        public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }
        /**
         * Never freezes, unlike Forge, which rejects registration after freezing.
         */
        public void register(ResourceLocation id, V value) {
            if (byId.containsKey(id) || byValue.containsKey(value))
                throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
            byId.put(id, value);
            byValue.put(value, id);
        }
    }
}
