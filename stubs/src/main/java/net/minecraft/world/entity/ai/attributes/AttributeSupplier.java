package net.minecraft.world.entity.ai.attributes;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a built set of attribute values.

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;
    private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }
    public Map<Attribute, Double> values() { return values; }
    public double getValue(Attribute a) {
        Double v = values.get(a);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + a.descriptionId);
        return v;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
        /**
         * Can be built again after further adds, while Minecraft's builder refuses changes once
         * built.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
