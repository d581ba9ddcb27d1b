/*
 * The game returns this state for an unchanged value and otherwise a precomputed neighbour, while
 * this stub copies the map and asks with() for the state every time.
 */
package net.minecraft.world.level.block.state;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): owner plus property values.
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.state.properties.Property;
public abstract class StateHolder<O, S> {
    protected final O owner;
    protected final Map<Property<?>, Comparable<?>> values;
    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    protected abstract S with(Map<Property<?>, Comparable<?>> values);
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> p, V v) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        if (!p.values.contains(v)) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + owner);
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(p, v);
        return with(m);
    }
    public boolean m_61138_(Property<?> p) { return values.containsKey(p); }
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.getValueClass().cast(v);
    }
    @Override public String toString() {
        return owner + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey() + "=" + String.valueOf(e.getValue()).toLowerCase()).collect(Collectors.joining(",", "[", "]")));
    }
}
