/*
 * Registers one block entity type under allelia, burnite_block_entity, which creates a
 * BurniteBlockEntity for ModBlocks.BURNITE_BLOCK.
 */
package com.allelia.registry;

import com.allelia.blockentity.BurniteBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "allelia");
    
    /**
     * ModBlocks.BURNITE_BLOCK.get() sits inside the supplier, so it is read only when the deferred
     * register builds this entry, after the blocks exist.
     */
    public static final RegistryObject<BlockEntityType<BurniteBlockEntity>> BURNITE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("burnite_block_entity", 
                () -> BlockEntityType.Builder.m_155273_(
                    BurniteBlockEntity::new, 
                    ModBlocks.BURNITE_BLOCK.get()
                ).m_58966_(null));
}
