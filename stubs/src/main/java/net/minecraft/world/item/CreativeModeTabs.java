package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla creative tab keys the mod uses.

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
    private static ResourceKey<CreativeModeTab> key(String id) { return ResourceKey.create(Registries.f_279569_, new ResourceLocation("minecraft", id)); }
}
