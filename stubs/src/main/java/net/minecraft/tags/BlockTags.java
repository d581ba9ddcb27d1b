package net.minecraft.tags;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block tags the mod reads (filled by Blocks).
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
public final class BlockTags {
    public static final TagKey<Block> f_13035_ = t("leaves"), f_13037_ = t("small_flowers"), f_13040_ = t("tall_flowers"), f_13104_ = t("saplings");
    private static TagKey<Block> t(String id) { return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(id)); }
    private BlockTags() {}
}
