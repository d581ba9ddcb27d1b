package net.minecraftforge.registries;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): builds entries on RegisterEvent.

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) { return new DeferredRegister<>(reg, modid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistries.byKey(key), modid);
    }

    /**
     * Forge rejects a duplicate name and any call after RegisterEvent has fired, but no such check
     * is made here.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(ro, sup);
        return ro;
    }

    public void register(IEventBus bus) {
        bus.addListener((Event e) -> {
            if (e instanceof RegisterEvent r && r.getForgeRegistry() == registry) fill();
        });
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        entries.forEach((ro, sup) -> {
            T v = sup.get();
            registry.register(ro.getId(), v);
            ((RegistryObject<T>) ro).value = v;
        });
    }
}
