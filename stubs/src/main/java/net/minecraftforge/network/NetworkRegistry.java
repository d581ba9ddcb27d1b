package net.minecraftforge.network;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): channel factory.

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        String v = version.get();
        // Forge tests these on connection, not here.
        if (!clientAccepts.test(v) || !serverAccepts.test(v)) throw new IllegalStateException(name + " rejects version " + v);
        return new SimpleChannel(name);
    }
}
