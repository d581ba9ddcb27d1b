/*
 * Client setup on the mod bus: registers FireWhirlRenderer for the FIRE_WHIRL entity type, and
 * during client setup assigns a render type to BURNITE_ORE_ALT.
 */
package com.allelia.client;

import com.allelia.registry.ModBlocks;
import com.allelia.registry.ModEntities;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "allelia", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        EntityRenderers.m_174036_(ModEntities.FIRE_WHIRL.get(), FireWhirlRenderer::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The render-type assignment is queued with enqueueWork so it runs on the main thread
        // rather than on the parallel setup thread that fires this event.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(
                ModBlocks.BURNITE_ORE_ALT.get(),
                RenderType.m_110457_()
            );
        });
    }
}
