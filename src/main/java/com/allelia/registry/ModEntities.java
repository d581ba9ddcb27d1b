/*
 * Registers one entity type, fire_whirl, built from FireWhirlEntity::new in MobCategory.MONSTER
 * with m_20699_(1.0f, 2.5f). The builder's last call receives the string form of the
 * ResourceLocation, "allelia:fire_whirl".
 */
package com.allelia.registry;

import com.allelia.entity.FireWhirlEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "allelia");

    public static final RegistryObject<EntityType<FireWhirlEntity>> FIRE_WHIRL =
            ENTITIES.register("fire_whirl", () ->
                    EntityType.Builder.<FireWhirlEntity>m_20704_(FireWhirlEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.0f, 2.5f)
                            .m_20712_(new ResourceLocation("allelia", "fire_whirl").toString()));
}
