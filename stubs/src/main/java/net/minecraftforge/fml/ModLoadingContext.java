package net.minecraftforge.fml;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): mod context, configs.

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    final List<ModConfig> configs = new ArrayList<>();
    String modId = "minecraft";

    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Forge uses the active mod's id; this stub uses the modId field instead.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
}
