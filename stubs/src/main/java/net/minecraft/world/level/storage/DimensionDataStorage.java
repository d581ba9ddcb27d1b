package net.minecraft.world.level.storage;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a level's saved data by name (loaded lazily from the given tags).
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
public class DimensionDataStorage {
    private final Map<String, CompoundTag> stored;
    private final Map<String, SavedData> loaded = new LinkedHashMap<>();
    public DimensionDataStorage(Map<String, CompoundTag> stored) { this.stored = new HashMap<>(stored); }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        SavedData d = loaded.get(name);
        if (d == null) {
            CompoundTag t = stored.get(name);
            loaded.put(name, d = t != null ? loader.apply(t) : factory.get());
        }
        return (T) d;
    }
    public Map<String, CompoundTag> saveAll() {
        // Every loaded entry is written and marked clean, while the game saves only data marked
        // dirty, to files.
        loaded.forEach((k, d) -> { stored.put(k, d.m_7176_(new CompoundTag())); d.setDirty(false); });
        return new HashMap<>(stored);
    }
}
