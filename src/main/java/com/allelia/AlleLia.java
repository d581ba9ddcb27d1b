/*
 * Sets up the mod when the loader constructs it. The constructor registers every deferred registry
 * on the mod event bus, then adds listeners that supply the fire whirl's attributes and register
 * the CoolantCharge capability type. It then registers the common config spec and calls the static
 * setup for world events and networking.
 */
package com.allelia;

import com.allelia.config.LavaConfig;
import com.allelia.entity.FireWhirlEntity;
import com.allelia.network.ModNetworking;
import com.allelia.registry.ModBlockEntities;
import com.allelia.registry.ModBlocks;
import com.allelia.registry.ModCreativeTabs;
import com.allelia.registry.ModEffects;
import com.allelia.registry.ModEntities;
import com.allelia.registry.ModItems;
import com.allelia.registry.ModSounds;
import com.allelia.system.CoolantCharge;
import com.allelia.system.WorldEvents;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AlleLia.MODID)
public class AlleLia {
    public static final String MODID = "allelia";

    public AlleLia() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.REGISTER_BLOCKS.register(bus);
ModBlocks.REGISTER_ITEMS.register(bus);

        ModEffects.EFFECTS.register(bus);

        // После регистрации эффектов
        ModItems.ITEMS.register(bus);
        ModCreativeTabs.TABS.register(bus);
        ModEntities.ENTITIES.register(bus);

        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        ModSounds.SOUNDS.register(bus);
        // The registry object is resolved only when the event fires, after the entity registry has
        // been filled, so reading FIRE_WHIRL here is valid.
        bus.addListener((EntityAttributeCreationEvent e) -> e.put(ModEntities.FIRE_WHIRL.get(), FireWhirlEntity.createAttributes().m_22265_()));
        // Registering the class makes CoolantCharge available as a capability type that entities
        // or items can later attach.
        bus.addListener((RegisterCapabilitiesEvent e) -> e.register(CoolantCharge.class));

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LavaConfig.COMMON_SPEC);

        WorldEvents.register();

        ModNetworking.register();
    }
}
