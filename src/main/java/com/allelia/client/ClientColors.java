/*
 * Client-only tint handlers for the alternate Burnite ore. In the world, tint layer 1 takes the
 * biome colour at the block's position. The item form routes through the same block handler but
 * gets no tint.
 */
package com.allelia.client;

import com.allelia.AlleLia;
import com.allelia.registry.ModBlocks;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = AlleLia.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientColors {

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        BlockColors blockColors = event.getBlockColors();
        blockColors.m_92589_((BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) -> {
            // Only tint layer 1 gets the biome colour, and only when a level and position exist.
            // -1 leaves the texture untinted.
            if (tintIndex == 1 && level != null && pos != null) {
                return BiomeColors.m_108793_(level, pos);
            }
            return -1;
        }, ModBlocks.BURNITE_ORE_ALT.get());
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        BlockColors blockColors = event.getBlockColors();
        ItemColors itemColors = event.getItemColors();
        itemColors.m_92689_((stack, tintIndex) -> {
            var item = stack.m_41720_();
            if (item instanceof BlockItem blockItem) {
                // The block handler is called with a null level and position, so tint 1 fails the
                // null check and every item layer gets -1.
                return blockColors.m_92577_(blockItem.m_40614_().m_49966_(), null, null, tintIndex);
            }
            return -1;
        }, ModBlocks.BURNITE_ORE_ALT.get());
    }
}
