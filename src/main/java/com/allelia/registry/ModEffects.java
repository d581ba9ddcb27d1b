/*
 * Registers two mob effects under allelia, solar_glare and acceptance, each made by its class's
 * no-argument constructor. ModEvents checks ACCEPTANCE on a mob's target.
 */
package com.allelia.registry;

import com.allelia.effect.AcceptanceEffect;
import com.allelia.effect.SolarGlareEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "allelia");

    public static final RegistryObject<MobEffect> SOLAR_GLARE =
            EFFECTS.register("solar_glare", SolarGlareEffect::new);
            
    public static final RegistryObject<MobEffect> ACCEPTANCE =
            EFFECTS.register("acceptance", AcceptanceEffect::new);
}
