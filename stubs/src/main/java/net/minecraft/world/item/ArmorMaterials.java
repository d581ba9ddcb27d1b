package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla armour materials, by name.

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather"), CHAIN("chainmail"), IRON("iron"), GOLD("gold"), DIAMOND("diamond"), TURTLE("turtle"), NETHERITE("netherite");
    private final String name;
    ArmorMaterials(String name) { this.name = name; }
    @Override public String m_6082_() { return name; }
}
