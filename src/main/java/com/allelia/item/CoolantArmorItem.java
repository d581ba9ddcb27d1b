/*
 * Defines the four coolant armour pieces, each an iron-material armour item, and supplies the
 * client model and texture used to draw any of them. Each call to getGenericArmorModel builds a
 * fresh CoolantArmorModel, turns on only the parts that belong to the requested slot, and poses
 * every part from the wearer's HumanoidModel. The four nested subclasses exist only to fix the
 * armour type for a no-argument constructor.
 */
package com.allelia.item;

import java.util.function.Consumer;

import com.allelia.client.model.CoolantArmorModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The four coolant armour pieces. Each is an iron armour piece of its type; the charge they hold
 * lives in the stack's NBT (see CoolantChargeUtil).
 */
public class CoolantArmorItem extends ArmorItem {
    public CoolantArmorItem(ArmorItem.Type type) {
        // Material is always ArmorMaterials.IRON and the properties are the defaults; only the
        // type differs between pieces.
        super(ArmorMaterials.IRON, type, new Item.Properties());
    }

    /**
     * Every piece is drawn with CoolantArmorModel, baked from its registered layer: only its slot's
     * parts show, each posed like the wearer's matching part in original.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public Model getGenericArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                // A new model is built on every call, so the flags set below never carry over from
                // one slot's request to another's.
                CoolantArmorModel<?> model = new CoolantArmorModel<>(Minecraft.m_91087_().m_167973_().m_171103_(CoolantArmorModel.LAYER_LOCATION));
                model.Head.f_104207_ = slot == EquipmentSlot.HEAD;
                // Chained assignment: Body and both arms share the single CHEST test, so a
                // chestplate shows all three together.
                model.Body.f_104207_ = model.RightArm.f_104207_ = model.LeftArm.f_104207_ = slot == EquipmentSlot.CHEST;
                model.RightLeg.f_104207_ = model.LeftLeg.f_104207_ = slot == EquipmentSlot.LEGS;
                // Boots have their own parts, shown only for FEET, separate from the LEGS parts
                // above.
                model.RightBoot.f_104207_ = model.LeftBoot.f_104207_ = slot == EquipmentSlot.FEET;
                model.Head.m_104315_(original.f_102808_);
                model.Body.m_104315_(original.f_102810_);
                model.RightArm.m_104315_(original.f_102811_);
                model.LeftArm.m_104315_(original.f_102812_);
                model.RightLeg.m_104315_(original.f_102813_);
                model.LeftLeg.m_104315_(original.f_102814_);
                // The boots have no parts of their own on the wearer's model, so they take the leg
                // parts f_102813_ and f_102814_, the same sources as RightLeg and LeftLeg, and
                // move with the legs.
                model.RightBoot.m_104315_(original.f_102813_);
                model.LeftBoot.m_104315_(original.f_102814_);
                return model;
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // One texture for every slot and every layer type: the stack, entity, slot and type
        // arguments are never read, so a null type works too.
        return "allelia:textures/models/armor/coolant_armor.png";
    }

    /**
     * Each nested class only passes its own ArmorItem.Type to the shared constructor.
     */
    public static class Helmet extends CoolantArmorItem {
        public Helmet() { super(ArmorItem.Type.HELMET); }
    }

    public static class Chestplate extends CoolantArmorItem {
        public Chestplate() { super(ArmorItem.Type.CHESTPLATE); }
    }

    public static class Leggings extends CoolantArmorItem {
        public Leggings() { super(ArmorItem.Type.LEGGINGS); }
    }

    public static class Boots extends CoolantArmorItem {
        public Boots() { super(ArmorItem.Type.BOOTS); }
    }
}
