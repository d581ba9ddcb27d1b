package net.minecraft.world.effect;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla effects the mod uses, registered under minecraft:.

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19605_ = reg("regeneration", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19607_ = reg("fire_resistance", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19617_ = reg("absorption", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19619_ = reg("glowing", MobEffectCategory.NEUTRAL);
    public static final MobEffect f_19621_ = reg("luck", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_216964_ = reg("darkness", MobEffectCategory.HARMFUL);

    private static MobEffect reg(String id, MobEffectCategory c) {
        // Colour is 0 for every effect here, unlike vanilla, where each effect has its own colour.
        MobEffect e = new MobEffect(c, 0);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", id), e);
        return e;
    }
}
