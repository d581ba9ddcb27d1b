package net.minecraft.world.level.material;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): map colours.
public final class MapColor {
    public static final MapColor f_283947_ = new MapColor(11, 0x707070), f_283906_ = new MapColor(6, 0xA7A7A7), f_283875_ = new MapColor(59, 0x646464);
    public final int id, col;
    private MapColor(int id, int col) { this.id = id; this.col = col; }
}
