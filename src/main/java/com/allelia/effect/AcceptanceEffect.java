/*
 * Declares a beneficial MobEffect with colour 0xFFC0CB and no behaviour of its own.
 */
package com.allelia.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AcceptanceEffect extends MobEffect {
    public AcceptanceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFC0CB);
    }
}
