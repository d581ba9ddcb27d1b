package net.minecraft.sounds;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla sounds the mod uses, registered under minecraft:.

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only eight vanilla sounds exist here, each registered as soon as the class loads; the real class
 * holds every vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11736_ = reg("block.beacon.activate");
    public static final Holder.Reference<SoundEvent> f_11742_ = new Holder.Reference<>(reg("ambient.basalt_deltas.additions"));
    public static final SoundEvent f_11778_ = reg("item.bucket.empty");
    public static final Holder.Reference<SoundEvent> f_11848_ = new Holder.Reference<>(reg("ambient.basalt_deltas.mood"));
    public static final SoundEvent f_11894_ = reg("entity.ender_dragon.growl");
    public static final SoundEvent f_11936_ = reg("block.fire.ambient");
    public static final SoundEvent f_11937_ = reg("block.fire.extinguish");
    public static final SoundEvent f_12563_ = reg("entity.wither.spawn");

    private static SoundEvent reg(String id) {
        ResourceLocation rl = new ResourceLocation("minecraft", id);
        SoundEvent s = SoundEvent.m_262824_(rl);
        ForgeRegistries.SOUND_EVENTS.register(rl, s);
        return s;
    }
}
