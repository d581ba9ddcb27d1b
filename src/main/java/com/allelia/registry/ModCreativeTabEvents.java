/*
 * Adds coolant items to two vanilla creative tabs as each tab's contents are built on the mod bus:
 * the plate and template go to f_256968_, and the four armor pieces go to f_256797_.
 * ModCreativeTabs also lists all six of them.
 */
package com.allelia.registry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="allelia", bus=Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabEvents{
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent e){
        if(e.getTabKey()==CreativeModeTabs.f_256968_){
            e.accept(ModItems.COOLANT_PLATE);
            e.accept(ModItems.COOLANT_TEMPLATE);
            // These items are already registered in main CreativeModeTab
        }
        // Combat tab for armor
        if(e.getTabKey()==CreativeModeTabs.f_256797_){
            e.accept(ModItems.COOLANT_HELMET);
            e.accept(ModItems.COOLANT_CHESTPLATE);
            e.accept(ModItems.COOLANT_LEGGINGS);
            e.accept(ModItems.COOLANT_BOOTS);
        }
    }
}
