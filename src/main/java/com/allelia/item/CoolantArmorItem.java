package com.allelia.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * The four coolant armour pieces. Each is an iron armour piece of its type; the charge they hold
 * lives in the stack's NBT (see CoolantChargeUtil).
 */
public class CoolantArmorItem extends ArmorItem {
    public CoolantArmorItem(ArmorItem.Type type) {
        super(ArmorMaterials.IRON, type, new Item.Properties());
    }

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
