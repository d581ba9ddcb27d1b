package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a block state property (name and allowed values).
import java.util.List;
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    public final List<T> values;
    protected Property(String name, Class<T> type, List<T> values) { this.name = name; this.type = type; this.values = values; }
    public String getName() { return name; }
    public Class<T> getValueClass() { return type; }
    @Override public boolean equals(Object o) { return o instanceof Property<?> p && p.name.equals(name) && p.type == type && p.values.equals(values); }
    @Override public int hashCode() { return name.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return name; }
}
