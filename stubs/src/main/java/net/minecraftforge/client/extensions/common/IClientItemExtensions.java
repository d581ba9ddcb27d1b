package net.minecraftforge.client.extensions.common;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an item's client-side hooks (armour model).

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    Map<Item, IClientItemExtensions> BY_ITEM = new ConcurrentHashMap<>();

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }
    /**
     * This returns getHumanoidArmorModel's result as is, while Forge also copies the original
     * model's properties onto a replacement that differs from it.
     */
    default Model getGenericArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
        return getHumanoidArmorModel(entity, stack, slot, original);
    }

    static IClientItemExtensions of(ItemStack stack) { return of(stack.m_41720_()); }
    static IClientItemExtensions of(Item item) {
        return BY_ITEM.computeIfAbsent(item, i -> {
            IClientItemExtensions[] got = {DEFAULT};
            i.initializeClient(e -> got[0] = e);
            return got[0];
        });
    }
}
