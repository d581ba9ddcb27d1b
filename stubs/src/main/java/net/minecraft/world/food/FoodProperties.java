package net.minecraft.world.food;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): what eating an item gives.

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    public final int nutrition;
    public final float saturationMod;
    public final boolean alwaysEat;
    public final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder b) { nutrition = b.nutrition; saturationMod = b.saturation; alwaysEat = b.alwaysEat; effects = List.copyOf(b.effects); }

    /**
     * Unlike the real builder, this one has no meat or fast-food flags, and it stores effects as
     * map entries rather than pairs.
     */
    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean alwaysEat;
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();
        public Builder m_38760_(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { saturation = s; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> e, float chance) { effects.add(Map.entry(e, chance)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
