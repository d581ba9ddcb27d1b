package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla items the mod uses, registered under minecraft:.

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42499_ = reg("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42730_ = reg("chorus_fruit", new ChorusFruitItem(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_())));

    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
