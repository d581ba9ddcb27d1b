/*
 * Registers the mod's own creative tab, burning_horizon, through a DeferredRegister on
 * Registries.f_279569_. Its builder receives the text component itemGroup.burning_horizon, a
 * supplier of a PANDORAS_BLOCK_ITEM stack, and a lambda that adds the block items, materials, ice
 * creams and coolant armor to output, in the order they are written.
 */
package com.allelia.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs{
    private ModCreativeTabs(){}
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "allelia");
    /**
     * The stack supplier and the content lambda both call .get() on ModBlocks and ModItems
     * entries, so they only work once those registers have filled.
     */
    public static final RegistryObject<CreativeModeTab> BURNING_HORIZON = TABS.register("burning_horizon",
            ()-> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.burning_horizon"))
                    .m_257737_(()-> new ItemStack(ModBlocks.PANDORAS_BLOCK_ITEM.get()))
                    .m_257501_((params, output) -> {
                        // Items
                        output.m_246326_(ModBlocks.ASH_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.PANDORAS_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.TERRAFORMER.get());
                        output.m_246326_(ModBlocks.BURNITE_ORE_ITEM.get());
                        output.m_246326_(ModBlocks.BURNITE_ORE_ALT_ITEM.get());
                        output.m_246326_(ModBlocks.BURNITE_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.CRYOLITE_ORE_ITEM.get());
                        // From here on, the entries come from ModItems rather than ModBlocks; the
                        // plate, the template and the four armor pieces also appear in vanilla
                        // tabs.
                        output.m_246326_(ModItems.COOLANT_PLATE.get());
                        output.m_246326_(ModItems.COOLANT_TEMPLATE.get());
                        output.m_246326_(ModItems.BURNITE_SHARD.get());
                        output.m_246326_(ModItems.CRYOLITE.get());
                        output.m_246326_(ModItems.ICE_SHARD.get());
                        // Ice Creams
                        output.m_246326_(ModItems.ICE_CREAM_APPLE.get());
                        output.m_246326_(ModItems.ICE_CREAM_GOLDEN_APPLE.get());
                        output.m_246326_(ModItems.ICE_CREAM_WATERMELON.get());
                        output.m_246326_(ModItems.ICE_CREAM_SWEET_BERRIES.get());
                        output.m_246326_(ModItems.ICE_CREAM_GLOW_BERRIES.get());
                        output.m_246326_(ModItems.ICE_CREAM_CHORUS.get());
                        output.m_246326_(ModItems.ICE_CREAM_HONEY.get());
                        output.m_246326_(ModItems.ICE_CREAM_PLOMBIR.get());
                        output.m_246326_(ModItems.ICE_CREAM_CHOCOLATE.get());
                        // Coolant Armor
                        output.m_246326_(ModItems.COOLANT_HELMET.get());
                        output.m_246326_(ModItems.COOLANT_CHESTPLATE.get());
                        output.m_246326_(ModItems.COOLANT_LEGGINGS.get());
                        output.m_246326_(ModItems.COOLANT_BOOTS.get());
                    })
                    .m_257652_());
}
