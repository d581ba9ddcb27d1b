package net.minecraftforge.fml.loading;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): paths (settable).

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;
    public Path configDir = Path.of("config");
}
