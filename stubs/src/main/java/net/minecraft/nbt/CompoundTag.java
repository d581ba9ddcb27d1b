package net.minecraft.nbt;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): key/value NBT compound.
import java.util.LinkedHashMap;
import java.util.Map;
public class CompoundTag implements Tag {
    private final Map<String, Object> map = new LinkedHashMap<>();
    public void m_128356_(String k, long v) { map.put(k, v); }
    public void m_128379_(String k, boolean v) { map.put(k, v ? (byte) 1 : (byte) 0); }
    public void m_128405_(String k, int v) { map.put(k, v); }
    public boolean m_128441_(String k) { return map.containsKey(k); }
    public int m_128451_(String k) { return map.get(k) instanceof Number n ? n.intValue() : 0; }
    public long m_128454_(String k) { return map.get(k) instanceof Number n ? n.longValue() : 0L; }
    public boolean m_128471_(String k) { return m_128451_(k) != 0; }
    public Map<String, Object> map() { return map; }
    public CompoundTag copy() { CompoundTag t = new CompoundTag(); t.map.putAll(map); return t; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    /**
     * Prints in Java map form such as {a=1}, not in the SNBT form such as {a:1} of the real tag.
     */
    @Override public String toString() { return map.toString(); }
}
