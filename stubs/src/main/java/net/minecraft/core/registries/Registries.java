package net.minecraft.core.registries;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): registry keys.
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
/**
 * Only the block and creative tab keys exist here; the real class declares one for every registry.
 */
public final class Registries {
    public static final ResourceKey<Registry<Block>> f_256747_ = ResourceKey.createRegistryKey(new ResourceLocation("block"));
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab"));
    private Registries() {}
}
