/*
 * Declares a harmful MobEffect with colour 0xFFFFAA. Its m_6584_ override returns true for every
 * duration and amplifier.
 */
package com.allelia.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SolarGlareEffect extends MobEffect {
    public SolarGlareEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFFFAA);
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
