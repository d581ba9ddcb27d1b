package net.minecraftforge.fml.loading;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): dist is CLIENT.

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
