package net.minecraft.nbt;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): NBT tag marker.
public interface Tag {
}
