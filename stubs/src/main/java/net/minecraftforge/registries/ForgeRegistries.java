package net.minecraftforge.registries;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the registries.

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Registries here start as empty maps with no vanilla entries, unlike Forge's, which wrap the
 * game's registries.
 */
public class ForgeRegistries {
    private static final Map<ResourceLocation, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
    static { make("creative_mode_tab"); }

    private static <T> IForgeRegistry<T> make(String name) {
        return byKey(ResourceKey.<T>createRegistryKey(new ResourceLocation("minecraft", name)));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (IForgeRegistry<T>) ALL.computeIfAbsent(key.location(), k -> new IForgeRegistry.Impl<>((ResourceKey<Registry<T>>) key));
    }

    public static synchronized List<IForgeRegistry<?>> all() { return new ArrayList<>(ALL.values()); }
}
