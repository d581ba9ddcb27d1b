package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an armour piece of a material and type.

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Unlike the real item, defence, toughness and knockback resistance are not taken from the
 * material here.
 */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties); this.material = material; this.type = type; }
    public ArmorMaterial getMaterial() { return material; }
    public Type getType() { return type; }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
        public EquipmentSlot getSlot() { return slot; }
    }
}
