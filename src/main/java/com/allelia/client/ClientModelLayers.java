/*
 * Registers, on the mod event bus, CoolantArmorModel.LAYER_LOCATION together with
 * CoolantArmorModel::createBodyLayer, which supplies that layer's definition.
 */
package com.allelia.client;

import com.allelia.client.model.CoolantArmorModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "allelia", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModelLayers {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CoolantArmorModel.LAYER_LOCATION, CoolantArmorModel::createBodyLayer);
    }
}
