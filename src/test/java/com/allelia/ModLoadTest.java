/*
 * Checks that the mod's registration and loading fit together. Every public RegistryObject field
 * in the seven registry holder classes must resolve to an object stored under its id in exactly
 * one Forge registry. The per-registry counts of "allelia" ids must match a fixed table, and each
 * mod block must have a block item under the same id. The test then sends both sync packets to the
 * started player and loads configs into a temporary directory to check the common file. A second
 * test checks the order of creative tab contents through the ids helper.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.client.ClientState;
import com.allelia.network.*;
import com.allelia.registry.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadTest {
    // J1: the loader registers every entry, each resolving to its RegistryObject's object; block items map to their blocks.
    @Test
    void loadRegistersEverything(@TempDir Path dir) throws Exception {
        // The returned player is used later as the packet target for PacketDistributor.PLAYER.
        ServerPlayer p = Main.start();
        // getFields returns only public fields, and f.get(null) reads them as statics; any field
        // whose value is not a RegistryObject is skipped.
        for (Class<?> c : List.of(ModBlocks.class, ModItems.class, ModEffects.class, ModEntities.class, ModBlockEntities.class, ModSounds.class, ModCreativeTabs.class))
            for (Field f : c.getFields())
                if (f.get(null) instanceof RegistryObject<?> ro) {
                    Object v = ro.get();
                    // Counts the registries whose entry under this id is the identical object: 0
                    // means it was never registered. The message supplier builds the id text only
                    // when the assertion fails.
                    assertEquals(1, ForgeRegistries.all().stream().filter(r -> r.getValue(ro.getId()) == v).count(), ro.getId()::toString);
                }
        // A TreeMap keeps the registry names sorted, so toString has the alphabetical order of the
        // expected string.
        Map<String, Long> counts = new TreeMap<>();
        for (IForgeRegistry<?> r : ForgeRegistries.all())
            for (ResourceLocation k : r.getKeys()) if (k.getNamespace().equals("allelia")) counts.merge(r.getRegistryKey().location().getPath(), 1L, Long::sum);
        // item=25 matches the 25 ids the mod's own tab lists in creativeTabs, and block=7 matches
        // the seven ids there that are also blocks.
        assertEquals("{block=7, block_entity_type=1, creative_mode_tab=1, entity_type=1, item=25, mob_effect=2, sound_event=1}", counts.toString());
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            if (!id.getNamespace().equals("allelia")) continue;
            Block b = ForgeRegistries.BLOCKS.getValue(id);
            Item i = Item.byBlock(b);
            assertEquals(id, ForgeRegistries.ITEMS.getKey(i));
            // The cast throws if a mod block's item is not a BlockItem, so this also asserts that
            // every mod block has a real block item.
            assertSame(b, ((BlockItem) i).m_40614_());
        }
        // The network channel carries both packets; the config is registered as allelia's COMMON file.
        ClientState.CURRENT_STAGE = 0;
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new StageSyncPacket(7));
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new CoolantSyncPacket(5));
        // Both packets have been sent by this point, so the stage still reading 7 shows that the
        // coolant packet leaves the stage alone.
        assertEquals(7, ClientState.CURRENT_STAGE);
        // Reset so later tests do not start with the value 7.
        ClientState.CURRENT_STAGE = 0;
        // The config directory is swapped for the temporary one and restored in the finally block,
        // so a failed assertion cannot leave other tests writing there.
        Path old = FMLPaths.CONFIGDIR.configDir;
        FMLPaths.CONFIGDIR.configDir = dir;
        try {
            ModLoader.get().loadConfigs();
            assertTrue(Files.readString(dir.resolve("allelia-common.toml")).contains("magmaExplosionRadiusMax = 5"));
        } finally { FMLPaths.CONFIGDIR.configDir = old; }
    }

    // J2: the mod's tab lists its items in order; the ingredients and combat tabs receive the plate, template and armour.
    @Test
    void creativeTabs() {
        // Mods must be loaded before any tab contents can be read.
        ModLoader.get().loadMods();
        assertEquals(List.of("ash", "pandoras_block", "terraformer", "burnite_ore", "burnite_ore_alt", "burnite_block", "cryolite_ore",
                "coolant_plate", "coolant_template", "burnite_shard", "cryolite", "ice_shard", "ice_cream_apple", "ice_cream_golden_apple",
                "ice_cream_watermelon", "ice_cream_sweet_berries", "ice_cream_glow_berries", "ice_cream_chorus", "ice_cream_honey",
                "ice_cream_plombir", "ice_cream_chocolate", "coolant_helmet", "coolant_chestplate", "coolant_leggings", "coolant_boots"),
                ids(ResourceKey.create(Registries.f_279569_, new ResourceLocation("allelia", "burning_horizon"))));
        // Only "allelia" ids survive the ids filter, so vanilla entries in these tabs do not
        // affect the list or its order.
        assertEquals(List.of("coolant_plate", "coolant_template"), ids(CreativeModeTabs.f_256968_));
        assertEquals(List.of("coolant_helmet", "coolant_chestplate", "coolant_leggings", "coolant_boots"), ids(CreativeModeTabs.f_256797_));
    }

    /**
     * Maps each stack in the tab to its item's registry key in tab order, and drops stacks with no
     * key and keys from other namespaces.
     */
    private static List<String> ids(ResourceKey<CreativeModeTab> tab) {
        return ModLoader.get().tabContents(tab).stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()))
                .filter(k -> k != null && k.getNamespace().equals("allelia")).map(ResourceLocation::getPath).toList();
    }
}
