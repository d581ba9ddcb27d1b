package net.minecraft.world.level.saveddata;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): data saved with a level.
import net.minecraft.nbt.CompoundTag;
public abstract class SavedData {
    private boolean dirty;
    public abstract CompoundTag m_7176_(CompoundTag tag);
    public void m_77762_() { dirty = true; }
    public boolean isDirty() { return dirty; }
    public void setDirty(boolean d) { dirty = d; }
}
