/*
 * Declares the mod's items in the "allelia" namespace through one deferred register. Each entry is
 * a supplier, so the item object is built only when the register runs, not when this class loads,
 * and other code keeps the RegistryObject handle to resolve later. Each ice cream entry grants the
 * effect f_19607_ for 100 ticks at amplifier 0 with probability 1.0, and most add a second effect
 * specific to the entry. The chorus variant, the plate and the four armour pieces use the mod's
 * own item classes instead of plain Item.
 */
package com.allelia.registry;

import com.allelia.item.ChorusIceCreamItem;
import com.allelia.item.CoolantArmorItem;
import com.allelia.item.CoolantPlateItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every handle below belongs to this register. Until the register has been attached and has
     * run, the RegistryObjects stay unresolved, so reading one too early fails.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "allelia");

    /**
     * COOLANT_TEMPLATE and CRYOLITE are plain items: default properties, no food data and no
     * custom class.
     */
    public static final RegistryObject<Item> COOLANT_TEMPLATE = ITEMS.register("coolant_template",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRYOLITE = ITEMS.register("cryolite",
            () -> new Item(new Item.Properties()));
    /**
     * The only food built with the five-argument MobEffectInstance constructor, which passes
     * ambient false and visible true. Its effect lasts 60 ticks, 3 seconds at 20 ticks per second,
     * against 100 for the ice creams.
     */
    public static final RegistryObject<Item> ICE_SHARD = ITEMS.register("ice_shard", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(0).m_38758_(0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 60, 0, false, true), 1.0f)
                    .m_38767_())
            .m_41487_(64)));
    /**
     * Both effects use probability 1.0, so eating applies both together: f_19605_ for 40 ticks and
     * the shared f_19607_ for 100.
     */
    public static final RegistryObject<Item> ICE_CREAM_APPLE = ITEMS.register("ice_cream_apple", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 40, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    /**
     * The two numeric builder arguments, 6 and 0.5f, sit above the plain apple's 4 and 0.3f; its
     * extra effect runs 200 ticks.
     */
    public static final RegistryObject<Item> ICE_CREAM_GOLDEN_APPLE = ITEMS.register("ice_cream_golden_apple", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.5f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 200, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    public static final RegistryObject<Item> ICE_CREAM_WATERMELON = ITEMS.register("ice_cream_watermelon", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 100, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    public static final RegistryObject<Item> ICE_CREAM_SWEET_BERRIES = ITEMS.register("ice_cream_sweet_berries", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19621_, 200, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    public static final RegistryObject<Item> ICE_CREAM_GLOW_BERRIES = ITEMS.register("ice_cream_glow_berries", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19619_, 200, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    /**
     * Built as ChorusIceCreamItem, so any behaviour beyond the food data lives in that class. The
     * food itself carries only the shared effect, plus the m_38765_ call also used on ICE_SHARD.
     */
    public static final RegistryObject<Item> ICE_CREAM_CHORUS = ITEMS.register("ice_cream_chorus",
            () -> new ChorusIceCreamItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.2f).m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                            .m_38767_())));
    public static final RegistryObject<Item> ICE_CREAM_HONEY = ITEMS.register("ice_cream_honey", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 100, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    /**
     * Plombir has no second effect; only the shared f_19607_ entry is attached.
     */
    public static final RegistryObject<Item> ICE_CREAM_PLOMBIR = ITEMS.register("ice_cream_plombir", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));
    public static final RegistryObject<Item> ICE_CREAM_CHOCOLATE = ITEMS.register("ice_cream_chocolate", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 100, 0), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100, 0), 1.0f)
                    .m_38767_())));

    /**
     * The only item here whose properties get m_41486_, and it has no food data.
     */
    public static final RegistryObject<Item> BURNITE_SHARD = ITEMS.register("burnite_shard",
            () -> new Item(new Item.Properties().m_41486_()));

    /**
     * Built by CoolantPlateItem with m_41487_(64) on its properties. Anything else about the plate
     * is set inside that class.
     */
    public static final RegistryObject<Item> COOLANT_PLATE =
            ITEMS.register("coolant_plate", () -> new CoolantPlateItem(new Item.Properties().m_41487_(64)));

    /**
     * Each armour piece is registered by a constructor reference, so each nested class of
     * CoolantArmorItem needs a no-argument constructor that supplies its own properties. The
     * handles are typed ArmorItem rather than Item.
     */
    public static final RegistryObject<ArmorItem> COOLANT_HELMET =
            ITEMS.register("coolant_helmet", CoolantArmorItem.Helmet::new);
    public static final RegistryObject<ArmorItem> COOLANT_CHESTPLATE =
            ITEMS.register("coolant_chestplate", CoolantArmorItem.Chestplate::new);
    public static final RegistryObject<ArmorItem> COOLANT_LEGGINGS =
            ITEMS.register("coolant_leggings", CoolantArmorItem.Leggings::new);
    public static final RegistryObject<ArmorItem> COOLANT_BOOTS =
            ITEMS.register("coolant_boots", CoolantArmorItem.Boots::new);
}
