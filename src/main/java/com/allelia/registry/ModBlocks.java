/*
 * Declares the allelia blocks in one DeferredRegister and, in a second one, a BlockItem for each
 * of the seven blocks, each under the same path as its block. Item suppliers call .get() on their
 * block's RegistryObject, so they depend on the block register having run first. Most blocks are
 * plain Block, CarpetBlock or DropExperienceBlock with inline properties, while TerraformerBlock
 * and BurniteBlock bring their own.
 */
package com.allelia.registry;

import com.allelia.block.BurniteBlock;
import com.allelia.block.TerraformerBlock;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks{
    /**
     * Private, so this holder of static registry fields can't be instantiated from outside.
     */
    private ModBlocks(){}
    public static final DeferredRegister<Block> REGISTER_BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,"allelia");
    public static final DeferredRegister<Item> REGISTER_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,"allelia");

    /**
     * The ash block and its item share the path "ash"; blocks and items live in separate
     * registries, so the names don't clash.
     */
    public static final RegistryObject<Block> ASH_BLOCK = REGISTER_BLOCKS.register("ash",
            ()->new CarpetBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_60918_(SoundType.f_56746_).m_60955_()));
    public static final RegistryObject<Block> TERRAFORMER = REGISTER_BLOCKS.register("terraformer", TerraformerBlock::new);
    
    /**
     * Its second m_60913_ value, 6000000, is far above the 3.0 used by the ores below.
     */
    public static final RegistryObject<Block> PANDORAS_BLOCK = REGISTER_BLOCKS.register("pandoras_block",
            ()->new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 6000000.0F).m_60918_(SoundType.f_56742_).m_60999_()));
    public static final RegistryObject<Block> CRYOLITE_ORE = REGISTER_BLOCKS.register("cryolite_ore",
            ()->new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283875_).m_60913_(4.5f,3.0f).m_60999_().m_60918_(SoundType.f_154677_)));
    /**
     * burnite_ore and burnite_ore_alt are built from identical properties and the same
     * UniformInt.m_146622_(1,4), so they differ only in registry name.
     */
    public static final RegistryObject<Block> BURNITE_ORE = REGISTER_BLOCKS.register("burnite_ore",
            ()->new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.0f,3.0f).m_60918_(SoundType.f_56742_).m_60999_(), UniformInt.m_146622_(1,4)));
    public static final RegistryObject<Block> BURNITE_ORE_ALT = REGISTER_BLOCKS.register("burnite_ore_alt",
            ()->new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.0f,3.0f).m_60918_(SoundType.f_56742_).m_60999_(), UniformInt.m_146622_(1,4)));
    /**
     * ModBlockEntities reads this entry when it builds the burnite block entity type, so this
     * block must be registered first.
     */
    public static final RegistryObject<Block> BURNITE_BLOCK = REGISTER_BLOCKS.register("burnite_block", BurniteBlock::new);
    
    // Items
    public static final RegistryObject<Item> ASH_BLOCK_ITEM = REGISTER_ITEMS.register("ash", ()->new BlockItem(ASH_BLOCK.get(), new Item.Properties()));
    /**
     * Each supplier calls .get() on its block only when the item register runs; calling it any
     * earlier would find the block not yet registered.
     */
    public static final RegistryObject<Item> PANDORAS_BLOCK_ITEM = REGISTER_ITEMS.register("pandoras_block", ()->new BlockItem(PANDORAS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> CRYOLITE_ORE_ITEM = REGISTER_ITEMS.register("cryolite_ore", ()->new BlockItem(CRYOLITE_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> TERRAFORMER_ITEM = REGISTER_ITEMS.register("terraformer", ()->new BlockItem(TERRAFORMER.get(), new Item.Properties()));
    /**
     * The three burnite items, and only these, add m_41486_ to their properties.
     */
    public static final RegistryObject<Item> BURNITE_ORE_ITEM = REGISTER_ITEMS.register("burnite_ore", ()->new BlockItem(BURNITE_ORE.get(), new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> BURNITE_BLOCK_ITEM = REGISTER_ITEMS.register("burnite_block", ()->new BlockItem(BURNITE_BLOCK.get(), new Item.Properties().m_41486_()));
        public static final RegistryObject<Item> BURNITE_ORE_ALT_ITEM = REGISTER_ITEMS.register("burnite_ore_alt", ()->new BlockItem(BURNITE_ORE_ALT.get(), new Item.Properties().m_41486_()));
}
