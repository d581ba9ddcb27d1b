package net.minecraftforge.fml.config;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a registered config.

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    private final ForgeConfigSpec spec;
    private final String fileName;

    /**
     * Forge's own constructor takes a ModContainer, not an id.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getFileName() { return fileName; }
}
