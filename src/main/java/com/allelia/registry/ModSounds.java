/*
 * Registers one sound event in the allelia namespace, passing the same name, "item.plate_in", as
 * both the registry key and the ResourceLocation handed to m_262824_.
 */
package com.allelia.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "allelia");

    public static final RegistryObject<SoundEvent> PLATE_INSERT =
            SOUNDS.register("item.plate_in",
                    () -> SoundEvent.m_262824_(
                            new ResourceLocation("allelia", "item.plate_in")
                    ));
}
